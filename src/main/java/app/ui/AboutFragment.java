/*
 * Screen that shows a version string and update status. onViewCreated wires the toolbar's back
 * button and starts an update check coroutine.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import ls.co.onepay.R;

public final class AboutFragment extends Fragment {
    public AboutFragment() {
        super(R.layout.fragment_about);
    }

    @Override
    public final void onViewCreated(final View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        final TextView textView = view.findViewById(R.id.tvVersion);
        final TextView textView2 = view.findViewById(R.id.tvUpdateStatus);
        final Button button = view.findViewById(R.id.btnUpdate);
        // Action 0 of FragmentClickListener pops this fragment off the parent back stack.
        toolbar.setNavigationOnClickListener(new FragmentClickListener(0, this));
        textView.setText("Version 2.8");
        // Fails fast if the layout lacks these views, since the update check receives both.
        Intrinsics.checkNotNull(textView2);
        Intrinsics.checkNotNull(button);
        // Launched in the fragment's lifecycle scope, not the view's, so it is cancelled only when
        // the fragment itself is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateChecker(textView2, this, button, null));
    }
}
