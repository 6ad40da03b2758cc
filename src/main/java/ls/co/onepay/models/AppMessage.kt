package ls.co.onepay.models

import kotlinx.serialization.Serializable

/**
 * Missing isRead decodes as false; timestamp stays an unparsed string.
 */
@Serializable
data class AppMessage(
    val id: String,
    val title: String,
    val content: String,
    val timestamp: String,
    val isRead: Boolean = false
)
