/*
 * Submits the login on a key-down of Enter or keypad Enter, asking the fragment's view model to
 * log in with a kind 2 action.
 */
package app.login;

import android.view.KeyEvent;

public final class EnterKeyListener implements android.view.View.OnKeyListener {
    public final LoginFragment fragment;

    public EnterKeyListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(android.view.View v, int keyCode, KeyEvent event) {
        // Key-up is ignored so one press logs in once; true consumes the event.
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            LoginFragment fragment = this.fragment;
            LoginViewModel viewModel = (LoginViewModel) fragment.viewModelDelegate.getValue();
            viewModel.login(new LoginAction(fragment, 2));
            return true;
        }
        return false;
    }
}
