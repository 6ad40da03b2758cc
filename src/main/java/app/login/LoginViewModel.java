/*
 * Keeps the login screen's state in a MutableStateFlow and validates login requests. The state
 * starts empty with isCheckingSession true, and the constructor launches a SetupCheck coroutine in
 * viewModelScope. login either records a validation error in the state or launches a LoginAttempt
 * on the IO dispatcher with the state snapshot and the caller's action.
 */
package app.login;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.data.repository.SessionStore;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

public final class LoginViewModel extends ViewModel {
    public final SessionStore userPreferences;
    public final MutableStateFlow uiState;
    /**
     * Read-only view of uiState for collectors; writers go through compareAndSet on uiState.
     */
    public final StateFlow uiStateFlow;

    public LoginViewModel(SessionStore userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;
        // isCheckingSession starts true, so a collector rendering this state shows the loading
        // overlay until a later copy clears it.
        this.uiState = StateFlowKt.MutableStateFlow(new LoginUiState("", "", false, true, null, null, null));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SetupCheck(this, null));
    }

    /**
     * Performs the login operation.
     * Checks that both fields are filled in and that the PIN has 6 digits, setting an error
     * in the UI state otherwise; if valid, the login attempt is launched.
     *
     * @param action The action passed on to the login attempt.
     */
    public final void login(Function0 action) {
        // One snapshot is both checked and passed to LoginAttempt, so edits made after this read
        // do not change the attempt.
        LoginUiState currentState = (LoginUiState) this.uiState.getValue();
        // isBlank also rejects whitespace-only text.
        if (!StringsKt.isBlank(currentState.mobileNo) && !StringsKt.isBlank(currentState.password)) {
            // Example: '12345' is not blank but has five characters, so it gets the PIN error;
            // mask 111 keeps every field except error.
            if (currentState.password.length() != 6) {
                MutableStateFlow mutableState;
                Object value;
                // Retry until the compare-and-set succeeds
                do {
                    mutableState = this.uiState;
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(
                        value,
                        LoginUiState.copy((LoginUiState) value, null, null, false, "PIN must be 6 digits", 111)));
            } else {
                // Runs on Dispatchers.IO and is cancelled with viewModelScope when the view model
                // is cleared.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(this),
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new LoginAttempt(this, currentState, action, null));
            }
        } else {
            MutableStateFlow mutableState2;
            Object value2;
            do {
                mutableState2 = this.uiState;
                value2 = mutableState2.getValue();
            } while (!mutableState2.compareAndSet(
                    value2,
                    LoginUiState.copy((LoginUiState) value2, null, null, false, "Please enter both fields", 111)));
        }
    }
}
