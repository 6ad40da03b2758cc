/*
 * Compares the version the backend reports with the fixed string "2.8" and updates the about
 * screen to match. Any other value shows a red notice and a visible update button, whose click
 * handler starts the download. A match shows gray text and hides the button. An exception from the
 * check leaves only a failure message. UpdateChecker is the coroutine body that runs the check.
 */
package app.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ls.co.onepay.functions.Backend
import ls.co.onepay.models.UpdateInfo

internal suspend fun AboutFragment.checkForUpdates(statusView: TextView, updateButton: Button) {
    try {
        val newInfo = Backend.checkAppUpdate()
        // Only an exact string match counts as up to date; for example "2.9" and "2.8.0" both take
        // this branch.
        if (newInfo.latestVersion != "2.8") {
            statusView.text = "A new version (${newInfo.latestVersion}) is available!"
            statusView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.holo_red_dark))
            updateButton.visibility = View.VISIBLE
            updateButton.setOnClickListener(UpdateClickListener(updateButton, statusView, this, newInfo))
        } else {
            statusView.text = "Your Onepay App is up to date"
            statusView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray))
            updateButton.visibility = View.GONE
        }
    } catch (e: Exception) {
        statusView.text = "Could not check for updates"
    }
}

/** The update button's click: disables it, downloads and installs, then re-enables it. */
fun AboutFragment.startUpdate(updateButton: Button, statusView: TextView, newInfo: UpdateInfo) {
    // Disable button while the update runs
    updateButton.isEnabled = false

    // Tied to the fragment's lifecycleScope, so the work is cancelled when the fragment is
    // destroyed; the button is re-enabled only after downloadUpdate returns.
    lifecycleScope.launch {
        statusView.text = "Preparing to update..."
        downloadUpdate(newInfo, statusView)
        // After download, reset button
        updateButton.isEnabled = true
        statusView.text = "A new version (${newInfo.latestVersion}) is available!"
        statusView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.holo_red_dark))
    }
}

/** The coroutine that AboutFragment launches: runs checkForUpdates. */
class UpdateChecker(
    private val statusView: TextView,
    private val fragment: AboutFragment,
    private val updateButton: Button,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.checkForUpdates(statusView, updateButton)
}
