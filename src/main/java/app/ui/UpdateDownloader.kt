/*
 * Downloads and installs the update from the reported URL, showing each progress value as a
 * percentage in the status view.
 */
package app.ui

import android.widget.TextView
import ls.co.onepay.functions.AppUpdater
import ls.co.onepay.models.UpdateInfo

internal suspend fun AboutFragment.downloadUpdate(newInfo: UpdateInfo, statusView: TextView) {
    AppUpdater.downloadAndInstall(
        context = requireContext(),
        downloadUrl = newInfo.downloadUrl) { progress ->
        statusView.text = "Downloading update: $progress%"
    }
}
