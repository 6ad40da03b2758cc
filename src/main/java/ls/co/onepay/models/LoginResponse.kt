/*
 * Groups a login reply's token and status with client, user and vendor objects.
 */
package ls.co.onepay.models

data class LoginResponse(
    val token: String,
    val clientInfo: ClientInfo,
    val success: Boolean,
    val message: String,
    val user: User,
    val vendor: Vendor
)
