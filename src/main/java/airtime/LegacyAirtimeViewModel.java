package airtime;

import P1.q_2;
import P1.u_2;
import P1.v_2;

import androidx.lifecycle.P_2;

import app.data.repository.SessionStore;

/**
 * State for the airtime screen; each mutable field is wrapped by a read-only public field beside
 * it.
 */
public final class LegacyAirtimeViewModel extends P_2 {

    public final SessionStore userPreferences;

    /**
     * The tag is also used for logging by VendAirtimeSuspend.
     */
    public final String tag = "LegacyAirtimeViewModel";

    public final u_2 mutableProvider;

    public final q_2 provider;

    public final u_2 phoneState;

    public final q_2 phoneFlow;

    public final u_2 amountState;

    public final q_2 amountFlow;

    public final u_2 mutableSelectedIndex;

    public final q_2 selectedIndexFlow;

    public final u_2 mutableLoading;

    public final q_2 loading;

    public final u_2 mutableResponse;

    public final q_2 response;

    public final u_2 errorMessage;

    public final q_2 error;

    public LegacyAirtimeViewModel(SessionStore userPreferences) {
        this.userPreferences = userPreferences;
        // Starts as "econet" to match the fragment's default; phone and amount start empty, index
        // 0, not loading, and with no response or error.
        u_2 providerState = v_2.a("econet");
        this.mutableProvider = providerState;
        this.provider = new q_2(providerState);
        u_2 phoneState = v_2.a("");
        this.phoneState = phoneState;
        this.phoneFlow = new q_2(phoneState);
        u_2 amountState = v_2.a("");
        this.amountState = amountState;
        this.amountFlow = new q_2(amountState);
        u_2 selectedIndexState = v_2.a(0);
        this.mutableSelectedIndex = selectedIndexState;
        this.selectedIndexFlow = new q_2(selectedIndexState);
        u_2 loadingState = v_2.a(Boolean.FALSE);
        this.mutableLoading = loadingState;
        this.loading = new q_2(loadingState);
        u_2 responseState = v_2.a(null);
        this.mutableResponse = responseState;
        this.response = new q_2(responseState);
        u_2 errorState = v_2.a(null);
        this.errorMessage = errorState;
        this.error = new q_2(errorState);
    }

    /**
     * Any int is stored as it is; nothing checks it against a range.
     */
    public final void setSelectedIndex(int index) {
        u_2 state = this.mutableSelectedIndex;
        state.g(null, Integer.valueOf(index));
    }
}
