/*
 * Feeds text edits into the login view model. Mode 0 watches the mobile number and copies each new
 * text into the UI state. Any other mode watches the PIN field: it strips the text to at most six
 * digits, writes it back if it changed, then stores it, updates the digit counter and starts a
 * login once six digits are present. The before and after callbacks do nothing beyond calling
 * empty helpers.
 */
package app.login;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import ls.co.onepay.R;

public final class LoginTextWatcher implements TextWatcher {
    /**
     * 0 selects the mobile-number behaviour; every other value selects the PIN behaviour.
     */
    public final int mode;
    public final LoginFragment fragment;

    public LoginTextWatcher(LoginFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private void unusedEditable(Editable s) {}
    private void unusedEditableAlt(Editable s) {}
    private void unusedChange(int start, int before, int count, CharSequence s) {}
    private void unusedChangeAlt(int start, int before, int count, CharSequence s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.mode) {
            case 0:
                unusedChange(start, count, after, s);
                return;
            default:
                unusedChangeAlt(start, count, after, s);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String text;
        String mobileText;
        LoginFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                // The first keystroke creates the view model if nothing has requested it yet.
                LoginViewModel viewModel = fragment.getViewModel();
                // A null sequence is treated as empty text.
                if (s == null || (mobileText = s.toString()) == null) {
                    mobileText = "";
                }
                viewModel.getClass();
                MutableStateFlow state;
                Object oldValue;
                // Retries until no other writer changed the state between the read and the
                // compareAndSet; mask 126 keeps every field except mobileNo.
                do {
                    state = viewModel.uiState;
                    oldValue = state.getValue();
                } while (!state.compareAndSet(oldValue,
                        LoginUiState.copy((LoginUiState) oldValue, mobileText, null, false, null, 126)));
                return;
            default:
                if (s == null || (text = s.toString()) == null) {
                    text = "";
                }
                // Keep only the digits, at most six of them
                StringBuilder sb = new StringBuilder();
                // Example: '12a3456789' yields the digits '123456789', and the substring keeps the
                // first six, '123456'; '12' stays '12'.
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char charAt = text.charAt(index);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                Intrinsics.checkNotNullParameter(digits, "<this>");
                int digitsLength = digits.length();
                String pin = digits.substring(0, 6 <= digitsLength ? 6 : digitsLength);
                Intrinsics.checkNotNullExpressionValue(pin, "substring(...)");
                // When the field held anything else, setText fires this watcher again with the
                // cleaned text, which then equals its own filtered form and takes the else branch,
                // so the state only ever receives cleaned text.
                if (!text.equals(pin)) {
                    TextView textView = fragment.etPassword;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                        throw null;
                    }
                    textView.setText(pin);
                    EditText editText = fragment.etPassword;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                        throw null;
                    }
                    // Puts the cursor after the last kept digit.
                    editText.setSelection(pin.length());
                } else {
                    LoginViewModel viewModel2 = fragment.getViewModel();
                    viewModel2.getClass();
                    MutableStateFlow state2;
                    Object oldValue2;
                    // This uses the same compare-and-set retry as mode 0; mask 125 keeps every
                    // field except password.
                    do {
                        state2 = viewModel2.uiState;
                        oldValue2 = state2.getValue();
                    } while (!state2.compareAndSet(oldValue2,
                            LoginUiState.copy((LoginUiState) oldValue2, null, pin, false, null, 125)));
                    // The counter shows only for one to five digits and is hidden when empty or
                    // complete.
                    if (pin.length() <= 0 || pin.length() >= 6) {
                        View view = fragment.tvPinCounter;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvPinCounter");
                            throw null;
                        }
                        view.setVisibility(View.GONE);
                    } else {
                        View view2 = fragment.tvPinCounter;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvPinCounter");
                            throw null;
                        }
                        view2.setVisibility(View.VISIBLE);
                        TextView textView2 = fragment.tvPinCounter;
                        if (textView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvPinCounter");
                            throw null;
                        }
                        // The pin_counter string is formatted with the digit count, for example 3
                        // after three digits.
                        textView2.setText(fragment.requireContext().getResources()
                                .getString(R.string.pin_counter, pin.length()));
                    }
                    // Exactly six digits submits without Enter; kind 1 reaches the activity only
                    // while isAdded() holds.
                    if (pin.length() == 6) {
                        // Example: pasting '12345678' is cut to '123456' and rewritten into the
                        // field; the second pass sees six digits, hides the counter and calls
                        // login.
                        Log.d("LoginFragment", "Performing login...");
                        ((LoginViewModel) fragment.viewModelDelegate.getValue()).login(
                                new LoginAction(fragment, 1));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0:
                unusedEditableAlt(s);
                return;
            default:
                unusedEditable(s);
        }
    }
}
