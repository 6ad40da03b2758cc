package app.transactions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import flow.StateFlowWrapper;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.data.repository.SessionStore;

import androidx.lifecycle.ViewModel;

/**
 * Screen state is held in three mutable flows, each exposed through a wrapper. Updates go to the
 * *State fields, and readers use the wrappers.
 */
public final class TransactionsViewModel extends ViewModel {

    public final SessionStore userPreferences;
    public final MutableStateFlow transactionsState;
    public final StateFlowWrapper transactions;
    public final MutableStateFlow isLoadingState;
    public final StateFlowWrapper isLoading;
    public final MutableStateFlow errorState;
    public final StateFlowWrapper error;

    public TransactionsViewModel(SessionStore userPreferences) {
        super();
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;
        // The initial values are an empty list, not loading, and no error, so each collector
        // receives a defined first value before any load starts.
        MutableStateFlow transactionsFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.transactionsState = transactionsFlow;
        this.transactions = new StateFlowWrapper(transactionsFlow);
        MutableStateFlow loadingFlow = StateFlowKt.MutableStateFlow(false);
        this.isLoadingState = loadingFlow;
        this.isLoading = new StateFlowWrapper(loadingFlow);
        MutableStateFlow errorFlow = StateFlowKt.MutableStateFlow(null);
        this.errorState = errorFlow;
        this.error = new StateFlowWrapper(errorFlow);
    }
}
