/*
 * Maps one JSON object, or each element of a JSON array, to a transaction record, reading fields
 * under one of two key spellings with "" or 0.0 defaults.
 */
package ls.co.onepay.functions

import org.json.JSONArray
import org.json.JSONObject

data class LecTransaction(
    val reference   : String,
    val meterNo     : String,
    val customerName: String,
    val token       : String,
    val amount      : Double,
    val kwh         : Double,
    val dateTime    : String
) {
    companion object {
        fun fromJson(json: JSONObject): LecTransaction {
            return LecTransaction(
                reference    = json.optString("receipt_number", json.optString("receipt_no")),
                meterNo      = json.optString("meter_number", json.optString("meter_no")),
                customerName = json.optString("meter_owner",  json.optString("customer_name")),
                token        = json.optString("token"),
                amount       = json.optDouble("amount", 0.0),
                kwh          = json.optDouble("units_kwh", json.optDouble("kwh", 0.0)),
                dateTime     = json.optString("creation")
            )
        }

        fun fromJsonArray(jsonArray: JSONArray): List<LecTransaction> {
            val list = mutableListOf<LecTransaction>()
            for (i in 0 until jsonArray.length()) {
                // getJSONObject throws if an element is not an object; array order is kept, and an
                // empty array gives an empty list.
                list.add(fromJson(jsonArray.getJSONObject(i)))
            }
            return list
        }
    }
}
