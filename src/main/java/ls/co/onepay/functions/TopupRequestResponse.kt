package ls.co.onepay.functions

import org.json.JSONObject

/**
 * Response for direct top-up request.
 */
data class TopupRequestResponse(
    val success: Boolean,
    val message: String,
    val referenceId: String = ""
) {
    companion object {
        fun fromJson(json: JSONObject): TopupRequestResponse {
            // Try to parse frappe message object first
            val messageObj = json.optJSONObject("message")
            // A string "message" makes optJSONObject return null, so such responses take the flat
            // branch and the string becomes the message.
            return if (messageObj != null) {
                // Check for status field ("status", "Status" or a boolean "success")
                val statusStr = messageObj.optString("status", messageObj.optString("Status"))
                // Either "status" equal to success in any case or a boolean "success" of true
                // counts; "status" is tried before "Status".
                val success = statusStr.equals("success", ignoreCase = true) || 
                             messageObj.optBoolean("success", false)
                
                val message = messageObj.optString("message", 
                    messageObj.optString("reason", if (success) "Topup request submitted successfully" else "Request failed"))
                
                // Try multiple field names for reference ID
                val referenceId = messageObj.optString("reference_id", 
                    messageObj.optString("name", messageObj.optString("ref", "")))
                
                TopupRequestResponse(success, message, referenceId)
            } else {
                // Fallback for non-frappe format
                val success = json.optBoolean("success", json.optString("status") == "success")
                val message = json.optString("message", json.optString("reason", "Response received"))
                val referenceId = json.optString("reference_id", json.optString("ref", ""))
                TopupRequestResponse(success, message, referenceId)
            }
        }
    }
}
