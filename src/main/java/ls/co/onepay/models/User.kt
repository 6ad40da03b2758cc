/*
 * Plain value holder for a user's full name, username and mobile number.
 */
package ls.co.onepay.models

data class User(
    val fullName: String,
    val username: String,
    val mobileNo: String
)
