/*
 * Reads a login reply, taking user and vendor from the nested "data" object and passing each to
 * its own fromJson.
 */
package ls.co.onepay.functions

import org.json.JSONObject

/**
 * Login response model
 */
data class LoginResponse(
    val success : Boolean,
    val message : String,
    val fullName: String?,
    val user    : User?,
    val vendor  : Vendor?
) {

    companion object {
        fun fromJson(json: JSONObject): LoginResponse {
            val data   = json.optJSONObject("data")
            val user   = data?.optJSONObject("user")
            val vendor = data?.optJSONObject("vendor")
            return LoginResponse(
                success  = json.optBoolean("success", true),
                message  = json.optString("message"),
                fullName = json.optString("full_name"),
                user     = user?.let   { User.fromJson(it)   },
                vendor   = vendor?.let { Vendor.fromJson(it) }
            )
        }
    }
}
