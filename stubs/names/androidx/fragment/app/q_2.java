// Stands for androidx.fragment.app.Fragment (androidx.fragment:fragment): its callbacks hand on to the
// code's t/u/B/v; F, E, h, k, n, j are requireContext, requireActivity, getContext,
// getViewLifecycleOwner, isAdded, getParentFragmentManager; i is getArguments().
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;

public abstract class q_2 extends Fragment {
    public Bundle i;

    public q_2() {
    }

    public q_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i = getArguments();
        t(savedInstanceState);
    }

    public void t(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return u(inflater, container);
    }

    public View u(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        B(view);
    }

    public void B(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        v();
    }

    public void v() {
    }

    public final Context F() {
        return requireContext();
    }

    public final FragmentActivity E() {
        return requireActivity();
    }

    public final Context h() {
        return getContext();
    }

    public final LifecycleOwner k() {
        return getViewLifecycleOwner();
    }

    public final boolean n() {
        return isAdded();
    }

    public final FragmentManager j() {
        return getParentFragmentManager();
    }
}
