/*
 * Serializable client name and phone, where a missing email decodes as null.
 */
package ls.co.onepay.models

import kotlinx.serialization.Serializable

@Serializable
data class ClientInfo(
    val name: String,
    val phone: String,
    val email: String? = null
)
