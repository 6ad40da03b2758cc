/*
 * Click handler for the update button that passes the button, status text, fragment and update
 * details it was built with to UpdateCheckerKt.startUpdate.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import ls.co.onepay.models.UpdateInfo;

public final class UpdateClickListener implements View.OnClickListener {
    public final Button button;
    public final TextView statusText;
    public final AboutFragment fragment;
    /**
     * Captured at construction, so every click starts the update that was known when the listener
     * was made.
     */
    public final UpdateInfo updateInfo;

    public UpdateClickListener(Button button, TextView statusText,
                               AboutFragment fragment, UpdateInfo updateInfo) {
        this.button = button;
        this.statusText = statusText;
        this.fragment = fragment;
        this.updateInfo = updateInfo;
    }

    @Override
    public final void onClick(View v) {
        // UpdateChecker.kt's startUpdate disables the button, downloads and installs the update,
        // then re-enables it.
        UpdateCheckerKt.startUpdate(fragment, button, statusText, updateInfo);
    }
}
