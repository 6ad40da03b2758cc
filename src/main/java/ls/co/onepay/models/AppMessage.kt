package ls.co.onepay.models

import kotlinx.serialization.Serializable

/**
 * Missing isRead decodes as false; creation stays an unparsed string.
 */
@Serializable
data class AppMessage(
    val name: String,
    val title: String,
    val content: String,
    val creation: String,
    val isRead: Boolean = false
)
