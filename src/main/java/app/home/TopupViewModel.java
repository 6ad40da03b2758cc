package app.home;

import P1.q_2;
import P1.u_2;
import P1.v_2;

import androidx.lifecycle.P_2;

import app.data.repository.SessionStore;

/**
 * ViewModel for managing topup business logic and UI state.
 * Exposes observable state flows for reactive UI binding.
 */
public final class TopupViewModel extends P_2 {
    /** Log tag for debugging purposes */
    public final String logTag;
    /** Current amount input, initially empty */
    public final u_2 _amount;
    /** Selected payment method, initially "Bank" */
    public final u_2 _paymentMethod;
    /** Loading state, initially false */
    public final u_2 _loading;
    /** Read-only loading state for UI observation */
    public final q_2 loading;
    /** Error message, null when there is none */
    public final u_2 _error;
    /** Read-only error state for UI observation */
    public final q_2 error;
    /** Success message, null when there is none */
    public final u_2 _success;
    /** Read-only success state for UI observation */
    public final q_2 success;

    /**
     * @param userPreferences - Repository for user data persistence
     */
    public TopupViewModel(SessionStore userPreferences) {
        super();
        logTag = "TopupViewModel";
        _amount = v_2.a("");
        // "Bank" is the first spinner option, so state and spinner agree before the user picks
        // anything.
        _paymentMethod = v_2.a("Bank");
        _loading = v_2.a(Boolean.FALSE);
        // The read-only wrappers share the same flows, so a write to _loading becomes visible
        // through loading.
        loading = new q_2(_loading);
        // Error and success start as null, which the collectors treat as nothing to show.
        _error = v_2.a(null);
        error = new q_2(_error);
        _success = v_2.a(null);
        success = new q_2(_success);
    }
}
