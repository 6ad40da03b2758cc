/*
 * Holds the airtime screen's state as seven StateFlow pairs: provider, phone, amount, selected
 * index, loading, response and error. Each starts at a fixed default set in the constructor. The
 * mutable halves are public, so callers such as AirtimeFragment write them directly rather than
 * through methods. The only setter here is setSelectedIndex. A SessionStore and a log tag are
 * carried for other code to use.
 */
package airtime;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.data.repository.SessionStore;

/**
 * State for the airtime screen; each mutable field is wrapped by a read-only public field beside
 * it.
 */
public final class LegacyAirtimeViewModel extends ViewModel {

    public final SessionStore userPreferences;

    /**
     * Log tag that VendAirtimeSuspend uses for its debug and error lines.
     */
    public final String tag = "LegacyAirtimeViewModel";

    /**
     * Starts as "econet"; AirtimeFragment overwrites it in onCreate with the lowercased provider
     * argument.
     */
    public final MutableStateFlow mutableProvider;

    public final StateFlow provider;

    /**
     * Phone and amount are kept as raw text, starting empty, not as parsed numbers.
     */
    public final MutableStateFlow phoneState;

    public final StateFlow phoneFlow;

    public final MutableStateFlow amountState;

    public final StateFlow amountFlow;

    /**
     * Starts at 0 and changes only through setSelectedIndex.
     */
    public final MutableStateFlow mutableSelectedIndex;

    public final StateFlow selectedIndexFlow;

    public final MutableStateFlow mutableLoading;

    public final StateFlow loading;

    /**
     * Starts as null, meaning no response has arrived yet.
     */
    public final MutableStateFlow mutableResponse;

    public final StateFlow response;

    /**
     * Null means there is no error to show.
     */
    public final MutableStateFlow errorMessage;

    public final StateFlow error;

    public LegacyAirtimeViewModel(SessionStore userPreferences) {
        this.userPreferences = userPreferences;
        MutableStateFlow providerState = StateFlowKt.MutableStateFlow("econet");
        this.mutableProvider = providerState;
        this.provider = FlowKt.asStateFlow(providerState);
        MutableStateFlow phoneState = StateFlowKt.MutableStateFlow("");
        this.phoneState = phoneState;
        this.phoneFlow = FlowKt.asStateFlow(phoneState);
        MutableStateFlow amountState = StateFlowKt.MutableStateFlow("");
        this.amountState = amountState;
        this.amountFlow = FlowKt.asStateFlow(amountState);
        MutableStateFlow selectedIndexState = StateFlowKt.MutableStateFlow(0);
        this.mutableSelectedIndex = selectedIndexState;
        this.selectedIndexFlow = FlowKt.asStateFlow(selectedIndexState);
        // Starts false, so no loading state is shown until something sets it.
        MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.mutableLoading = loadingState;
        this.loading = FlowKt.asStateFlow(loadingState);
        MutableStateFlow responseState = StateFlowKt.MutableStateFlow(null);
        this.mutableResponse = responseState;
        this.response = FlowKt.asStateFlow(responseState);
        MutableStateFlow errorState = StateFlowKt.MutableStateFlow(null);
        this.errorMessage = errorState;
        this.error = FlowKt.asStateFlow(errorState);
    }

    public final void setSelectedIndex(int index) {
        MutableStateFlow state = this.mutableSelectedIndex;
        // Boxes the int; StateFlow ignores a value equal to the current one, so setting the same
        // index twice gives collectors no new emission.
        state.setValue(Integer.valueOf(index));
    }
}
