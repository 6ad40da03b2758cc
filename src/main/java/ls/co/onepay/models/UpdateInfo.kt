/*
 * Serializable update record; releaseNotes becomes empty when the input omits it.
 */
package ls.co.onepay.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateInfo(val latestVersion: String, val downloadUrl: String, val releaseNotes: String = "")
