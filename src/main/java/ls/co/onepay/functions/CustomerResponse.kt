/*
 * Turns a JSON reply into a flat customer and meter record. Every value is read from the nested
 * "message" object, where several fields accept two key spellings; a missing "message" yields
 * empty strings and success false.
 */
package ls.co.onepay.functions

import org.json.JSONObject

data class CustomerResponse(
    val success        : Boolean,
    val message        : String,
    val customername   : String,
    val pocname        : String,
    val minlimit       : String,
    val maxlimit       : String,
    val datetime       : String,
    val keytechnology  : String,
    val sgc            : String,
    val tariffindex    : String,
    val krn            : String,
    val keyexpirynumber: String,
    val meter          : String,
    val amount         : String,
    val location       : String,
    val country        : String
){
    companion object {
        fun fromJson(json: JSONObject): CustomerResponse {
            // optJSONObject gives null when "message" is absent or not an object, so each ?: ""
            // below only matters then; optString itself returns "" for a missing key.
            val msg = json.optJSONObject("message")
            return CustomerResponse(
                success         = msg?.optString("status", msg?.optString("Status")) == "success",
                message         = msg?.optString("reason", msg?.optString("error", msg?.optString("message"))) ?: "",
                customername    = msg?.optString("CustomerName", msg?.optString("meter_owner")) ?: "",
                pocname         = msg?.optString("pocname")  ?: "",
                minlimit        = msg?.optString("minlimit") ?: "",
                maxlimit        = msg?.optString("maxlimit") ?: "",
                datetime        = msg?.optString("datetime") ?: "",
                keytechnology   = msg?.optString("keytechnology") ?: "",
                sgc             = msg?.optString("sgc")           ?: "",
                tariffindex     = msg?.optString("tariffindex")   ?: "",
                krn             = msg?.optString("krn")           ?: "",
                keyexpirynumber = msg?.optString("keyexpirynumber") ?: "",
                meter           = msg?.optString("Meter", msg?.optString("meter_number"))  ?: "",
                amount          = msg?.optString("Amount", msg?.optString("amount")) ?: "",
                location        = msg?.optString("Location", msg?.optString("location"))?: "",
                country         = msg?.optString("Country", msg?.optString("country")) ?: "",
            )
        }
    }
}
