/*
 * Maps a vendor JSON object to Vendor with lenient reads: a missing name gives an empty string, a
 * missing balance or rate gives NaN, and a missing subscription level defaults to 3.
 */
package ls.co.onepay.functions

import org.json.JSONObject

data class Vendor(
    val vendorName: String,
    val prepaidBalance: Double,
    val commissionRate: Double,
    val subscriptionLevel: Int
) {
    companion object {
        fun fromJson(json: JSONObject): Vendor {
            return Vendor(
                vendorName = json.optString("vendor_name"),
                prepaidBalance = json.optDouble("prepaid_balance"),
                commissionRate = json.optDouble("commission_rate"),
                subscriptionLevel = json.optInt("subscription_level", 3)
            )
        }
    }
}
