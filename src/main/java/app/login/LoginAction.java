package app.login;

import app.data.repository.SessionStore;
import app.viewmodel.ViewModelFactory;

import ls.co.onepay.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of the login screen: kind 0 creates the view-model factory, the other kinds
 * notify the hosting <code>MainActivity</code>, kind 1 only while the fragment is added.
 */
public final class LoginAction implements Function0 {
    public final int kind;
    public final LoginFragment fragment;

    public LoginAction(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each request for the factory builds a new SessionStore from requireContext().
                return new ViewModelFactory(new SessionStore(this.fragment.requireContext()));
            case 1:
                LoginFragment fragment = this.fragment;
                if (fragment.isAdded()) {
                    MainActivity activity = (MainActivity) fragment.requireActivity();
                    activity.onLoginSuccess();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here; unlike kind 1 it casts requireActivity() without
            // the isAdded() check.
            default: // 2
                ((MainActivity) this.fragment.requireActivity()).onLoginSuccess();
                return Unit.INSTANCE;
        }
    }
}
