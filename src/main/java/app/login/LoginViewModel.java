package app.login;

import P1.q_2;
import P1.u_2;
import P1.v_2;

import app.data.repository.SessionStore;

import androidx.lifecycle.P_2;

public final class LoginViewModel extends P_2 {
    public final SessionStore userPreferences;
    public final u_2 uiState;
    public final q_2 uiStateFlow;

    public LoginViewModel(SessionStore userPreferences) {
        F1.i_2.e(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;
        // Starts with empty fields and isCheckingSession true, then launches SetupCheck.
        this.uiState = v_2.a(new LoginUiState("", "", false, true, null, null, null));
        this.uiStateFlow = new q_2(this.uiState);
        M1.u_2.k(androidx.lifecycle.k_2.d(this), null, 0, new SetupCheck(this, null), 3);
    }

    /**
     * Performs the login operation.
     * Checks that both fields are filled in and that the PIN has 6 digits, setting an error
     * in the UI state otherwise; if valid, the login attempt is launched.
     *
     * @param action The action passed on to the login attempt.
     */
    public final void login(E1.a_2 action) {
        // Read once, so validation and LoginAttempt both use this snapshot, not later edits.
        LoginUiState currentState = (LoginUiState) this.uiState.e();
        if (!L1.k_2.p0(currentState.mobileNo) && !L1.k_2.p0(currentState.password)) {
            // Only the length is checked here; the PIN watcher keeps the field to digits.
            if (currentState.password.length() != 6) {
                u_2 mutableState;
                Object value;
                // Retry until the compare-and-set succeeds
                do {
                    mutableState = this.uiState;
                    value = mutableState.e();
                } while (!mutableState.d(
                        value,
                        LoginUiState.copy((LoginUiState) value, null, null, false, "PIN must be 6 digits", 111)));
            } else {
                M1.u_2.k(
                        androidx.lifecycle.k_2.d(this),
                        M1.A_2.b,
                        0,
                        new LoginAttempt(this, currentState, action, null),
                        2);
            }
        } else {
            u_2 mutableState2;
            Object value2;
            do {
                mutableState2 = this.uiState;
                value2 = mutableState2.e();
            } while (!mutableState2.d(
                    value2,
                    LoginUiState.copy((LoginUiState) value2, null, null, false, "Please enter both fields", 111)));
        }
    }
}
