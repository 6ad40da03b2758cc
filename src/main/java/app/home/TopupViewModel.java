package app.home;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.data.repository.SessionStore;

/**
 * ViewModel for managing topup business logic and UI state.
 * Exposes observable state flows for reactive UI binding.
 */
public final class TopupViewModel extends ViewModel {
    /** Log tag for debugging purposes */
    public final String logTag;
    /** Current amount input, initially empty */
    public final MutableStateFlow _amount;
    /** Selected payment method, initially "Bank" */
    public final MutableStateFlow _paymentMethod;
    /** Loading state, initially false */
    public final MutableStateFlow _loading;
    /** Read-only loading state for UI observation */
    public final StateFlow loading;
    /** Error message, null when there is none */
    public final MutableStateFlow _error;
    /** Read-only error state for UI observation */
    public final StateFlow error;
    /** Success message, null when there is none */
    public final MutableStateFlow _success;
    /** Read-only success state for UI observation */
    public final StateFlow success;

    /**
     * @param userPreferences - Repository for user data persistence
     */
    public TopupViewModel(SessionStore userPreferences) {
        super();
        logTag = "TopupViewModel";
        _amount = StateFlowKt.MutableStateFlow("");
        // "Bank" is the first spinner option, so state and spinner agree before the user picks
        // anything.
        _paymentMethod = StateFlowKt.MutableStateFlow("Bank");
        _loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // The read-only wrappers share the same flows, so a write to _loading becomes visible
        // through loading.
        loading = FlowKt.asStateFlow(_loading);
        // Error and success start as null, which the collectors treat as nothing to show.
        _error = StateFlowKt.MutableStateFlow(null);
        error = FlowKt.asStateFlow(_error);
        _success = StateFlowKt.MutableStateFlow(null);
        success = FlowKt.asStateFlow(_success);
    }
}
