package app.login;

import app.data.repository.SessionStore;
import app.viewmodel.ViewModelFactory;

import ls.co.onepay.MainActivity;

/**
 * Callbacks of the login screen: kind 0 creates the view-model factory, the other kinds
 * notify the hosting <code>MainActivity</code>, kind 1 only while the fragment is added.
 */
public final class LoginAction implements E1.a_2 {
    public final int kind;
    public final LoginFragment fragment;

    public LoginAction(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                // Each request for the factory builds a new SessionStore from F().
                return new ViewModelFactory(new SessionStore(this.fragment.F()));
            case 1:
                LoginFragment fragment = this.fragment;
                if (fragment.n()) {
                    MainActivity activity = (MainActivity) fragment.E();
                    activity.onLoginSuccess();
                }
                return t1.k_2.a;
            // Every kind other than 0 and 1 lands here; unlike kind 1 it casts E() without the n()
            // check.
            default: // 2
                ((MainActivity) this.fragment.E()).onLoginSuccess();
                return t1.k_2.a;
        }
    }
}
