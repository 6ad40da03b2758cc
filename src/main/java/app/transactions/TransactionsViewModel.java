/*
 * Holds the transactions screen's state as three state flows: the transaction list, a loading flag
 * and an error value. Each mutable flow is paired with a read-only StateFlow view of the same
 * value, which the fragment's collectors observe and read through getValue.
 */
package app.transactions;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.data.repository.SessionStore;

import androidx.lifecycle.ViewModel;

public final class TransactionsViewModel extends ViewModel {

    public final SessionStore userPreferences;
    public final MutableStateFlow transactionsState;
    public final StateFlow transactions;
    public final MutableStateFlow isLoadingState;
    public final StateFlow isLoading;
    public final MutableStateFlow errorState;
    public final StateFlow error;

    public TransactionsViewModel(SessionStore userPreferences) {
        super();
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;
        // Starts as an empty list, so the empty-state checks see an empty list rather than null
        // before any load.
        this.transactionsState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.transactions = FlowKt.asStateFlow(this.transactionsState);
        this.isLoadingState = StateFlowKt.MutableStateFlow(false);
        this.isLoading = FlowKt.asStateFlow(this.isLoadingState);
        // The error value starts at null.
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.error = FlowKt.asStateFlow(this.errorState);
    }
}
