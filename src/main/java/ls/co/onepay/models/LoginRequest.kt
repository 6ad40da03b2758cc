/*
 * Holds vendor id and user credentials, serializable by kotlinx serialization.
 */
package ls.co.onepay.models

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val vendorId: String,
    val username: String,
    val password: String
)
