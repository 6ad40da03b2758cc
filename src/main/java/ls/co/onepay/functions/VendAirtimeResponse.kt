/*
 * Turns an airtime vending reply into a VendAirtimeResponse, reading fields from a nested
 * "message" object when one exists and from the top level otherwise. Each field tries several key
 * names in turn, and missing fields fall back to defaults rather than failing.
 */
package ls.co.onepay.functions

import org.json.JSONObject

/**
 * Response for airtime vending operation
 */
data class VendAirtimeResponse(
    val success: Boolean,
    val message: String,
    val transactionId: String = "",
    val provider: String = "",
    val msisdn: String = "",
    val amount: Double = 0.0,
    val balance: Double? = null
) {
    companion object {
        fun fromJson(json: JSONObject): VendAirtimeResponse {
            // Try to parse as Frappe message format
            val messageObj = json.optJSONObject("message")
            
            // A "message" that holds a plain string instead of an object makes optJSONObject
            // return null, so the top-level branch runs.
            return if (messageObj != null) {
                // Parse from message object
                val statusStr = messageObj.optString("status", messageObj.optString("Status"))
                // The reply counts as a success if status (or Status) equals "success" in any
                // case, or if success is true; for example {"Status":"SUCCESS"} counts.
                val success = statusStr.equals("success", ignoreCase = true) || 
                             messageObj.optBoolean("success", false)
                
                val message = messageObj.optString("message", 
                    messageObj.optString("reason", if (success) "Airtime vended successfully" else "Transaction failed"))
                
                // Fallbacks apply only to absent keys: a present but empty transaction_id stays
                // empty instead of moving on to ref.
                val transactionId = messageObj.optString("transaction_id",
                    messageObj.optString("ref", messageObj.optString("reference", messageObj.optString("receipt_no", ""))))
                
                val provider = messageObj.optString("provider",
                    messageObj.optString("service", ""))
                
                val msisdn = messageObj.optString("msisdn",
                    messageObj.optString("mobile_no", messageObj.optString("phone", "")))
                
                val amount = messageObj.optDouble("amount", 0.0)
                
                // has() keeps balance null when the key is missing; a present non-numeric balance
                // becomes NaN through optDouble.
                val balance = if (messageObj.has("balance")) {
                    messageObj.optDouble("balance")
                } else null
                
                VendAirtimeResponse(
                    success = success,
                    message = message,
                    transactionId = transactionId,
                    provider = provider,
                    msisdn = msisdn,
                    amount = amount,
                    balance = balance
                )
            } else {
                // Fallback for non-nested format
                val success = json.optBoolean("success", json.optString("status") == "success")
                val message = json.optString("message", json.optString("reason", "Response received"))
                
                // Unlike the nested branch, status must equal "success" exactly, and fewer
                // alternative key names are tried.
                VendAirtimeResponse(
                    success = success,
                    message = message,
                    transactionId = json.optString("transaction_id", json.optString("ref", "")),
                    provider = json.optString("provider", ""),
                    msisdn = json.optString("msisdn", json.optString("mobile_no", "")),
                    amount = json.optDouble("amount", 0.0),
                    balance = if (json.has("balance")) json.optDouble("balance") else null
                )
            }
        }
    }
}
