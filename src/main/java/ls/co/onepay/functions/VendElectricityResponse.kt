/*
 * Builds a VendElectricityResponse from a JSON reply whose fields all sit in a nested "message"
 * object, read with org.json optString so no key is required. Several fields accept two spellings
 * of a key: the first spelling is used when present, and the second only when the first is absent.
 * If "message" is missing or is not an object, every string field becomes empty and success is
 * false.
 */
package ls.co.onepay.functions

import org.json.JSONObject

data class VendElectricityResponse(
    val success: Boolean,
    val message: String,
    val customername: String,
    val pocname: String,
    val minlimit: String,
    val maxlimit: String,
    val datetime: String,
    val keytechnology: String,
    val sgc: String,
    val tariffindex: String,
    val krn: String,
    val keyexpirynumber: String,
    val meter: String,
    val amount: String,
    val location: String,
    val country: String,
    val token: String,
    val token1: String,
    val token2: String,
    val token3: String,
    val kwh: String,
    val receipt: String,
    val agentChannel: String,
    val callCentreNumber: String,
    val vatNumber: String,
    val costBreakdown: String
) {
    companion object {
        fun fromJson(json: JSONObject): VendElectricityResponse {
            // optJSONObject returns null when "message" is absent or is not an object; each ?.
            // below then yields null, which ?: turns into "".
            val msg = json.optJSONObject("message")
            // A fallback key is read only when the primary key is missing entirely, so a primary
            // key present with an empty value still wins: {"status":"","Status":"success"} gives
            // success false. The comparison is case-sensitive, so "Success" also gives false.
            return VendElectricityResponse(
                success = msg?.optString("status", msg.optString("Status")) == "success",
                message = msg?.optString("reason", msg.optString("error", msg.optString("message"))) ?: "",
                customername = msg?.optString("meter_owner", msg.optString("CustomerName")) ?: "",
                pocname = msg?.optString("pocname") ?: "",
                minlimit = msg?.optString("minlimit") ?: "",
                maxlimit = msg?.optString("maxlimit") ?: "",
                datetime = msg?.optString("datetime", msg.optString("Datetime")) ?: "",
                keytechnology = msg?.optString("keytechnology") ?: "",
                sgc = msg?.optString("sgc") ?: "",
                tariffindex = msg?.optString("tariffindex") ?: "",
                krn = msg?.optString("krn") ?: "",
                keyexpirynumber = msg?.optString("keyexpirynumber") ?: "",
                meter = msg?.optString("meter_number", msg.optString("Meter")) ?: "",
                amount = msg?.optString("amount", msg.optString("Amount")) ?: "",
                location = msg?.optString("Location", msg.optString("location")) ?: "",
                country = msg?.optString("Country", msg.optString("country")) ?: "",
                token = msg?.optString("token", msg.optString("Token")) ?: "",
                token1 = msg?.optString("token_1") ?: "",
                token2 = msg?.optString("token_2") ?: "",
                token3 = msg?.optString("token_3") ?: "",
                kwh = msg?.optString("units_kwh", msg.optString("Kwh")) ?: "",
                receipt = msg?.optString("receipt_no", msg.optString("Receipt")) ?: "",
                agentChannel = msg?.optString("agent_channel") ?: "",
                callCentreNumber = msg?.optString("call_centre_number") ?: "",
                vatNumber = msg?.optString("vat_number") ?: "",
                costBreakdown = msg?.optString("cost_breakdown") ?: ""
            )
        }
    }
}
