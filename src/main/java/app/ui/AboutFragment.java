package app.ui;

import app.runtime.ArgChecks;

import app.coroutines.CoroutineLauncher;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

public final class AboutFragment extends Fragment {
    public AboutFragment() {
        super(2131427373);
    }

    @Override
    public final void onViewCreated(final View view, android.os.Bundle savedInstanceState) {
        ArgChecks.checkNotNullParameter(view, "view");
        final Toolbar toolbar = view.findViewById(2131231199);
        final TextView textView = view.findViewById(2131231242);
        final TextView textView2 = view.findViewById(2131231238);
        final Button button = view.findViewById(2131230845);
        // Uses action 0 of FragmentClickListener, which expects this fragment type.
        toolbar.setNavigationOnClickListener(new FragmentClickListener(0, this));
        // The version shown is this fixed string, not read from the package.
        textView.setText("Version 2.8");
        // Both views are checked before being handed to the update check coroutine.
        ArgChecks.checkNotNull(textView2);
        ArgChecks.checkNotNull(button);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                null, 0, new UpdateChecker(textView2, this, button, null), 3);
    }
}
