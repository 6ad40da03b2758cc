/*
 * Builds a User from the full_name, username and mobile_no fields of a JSON object.
 */
package ls.co.onepay.functions

import org.json.JSONObject

/**
 * User data parsed from JSON
 */
data class User(
        val fullName: String,
        val username: String,
        val mobileNo: String
) {
    companion object {
        /**
         * Absent keys become empty strings, so parsing never fails.
         */
        fun fromJson(json: JSONObject): User {
            return User(
                    fullName = json.optString("full_name"),
                    username = json.optString("username"),
                    mobileNo = json.optString("mobile_no")
            )
        }
    }
}
