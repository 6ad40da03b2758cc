package app.ui;

import app.coroutines.CoroutineLauncher;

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
        Button button = this.button;
        // The button is disabled before launching so repeated taps cannot start parallel
        // downloads. It is not re-enabled here.
        button.setEnabled(false);
        TextView textView = this.statusText;
        textView.setText("Downloading update...");
        // Runs in the fragment's lifecycle scope, so the work is cancelled when that lifecycle is
        // destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineLauncher.launch(lifecycleScope, null, 0, new UpdateDownloader(
                fragment, updateInfo, textView, null), 3);
    }
}
