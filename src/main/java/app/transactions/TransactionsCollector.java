package app.transactions;

import adapters.ItemListAdapter;

import callback.AdapterUpdateCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import recycler.DiffTask;
import recycler.ListDiffer;

import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * One class serves two flows, chosen by kind: 0 collects the transaction list, any other value
 * collects the loading flag.
 */
public final class TransactionsCollector implements FlowCollector {
    public final int kind;
    public final TransactionsFragment fragment;

    public TransactionsCollector(TransactionsFragment transactionsFragment, int i) {
        this.kind = i;
        this.fragment = transactionsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                TransactionsFragment transactionsFragment = this.fragment;
                ItemListAdapter adapter = transactionsFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Hand the new list to the adapter's differ: clear, fill, or diff it in the background
                ListDiffer differ = (ListDiffer) adapter.differ;
                // The generation is incremented before any branch and passed to DiffTask, so a
                // background diff can be matched against the latest scheduled list.
                int generation = ++differ.maxScheduledGeneration;
                List previousList = differ.list;
                // If the same list instance is emitted again, no change is notified, but the empty
                // message below is still recomputed.
                if (list != previousList) {
                    AdapterUpdateCallback updateCallback = differ.updateCallback;
                    // A null list removes every old row as one range. For example, 12 old rows
                    // give notifyRangeRemoved(0, 12).
                    if (list == null) {
                        int size = previousList.size();
                        differ.list = null;
                        differ.readOnlyList = Collections.emptyList();
                        updateCallback.notifyRangeRemoved(0, size);
                        differ.dispatchListChanged();
                    } else if (previousList == null) {
                        differ.list = list;
                        differ.readOnlyList = Collections.unmodifiableList(list);
                        updateCallback.notifyRangeInserted(0, list.size());
                        differ.dispatchListChanged();
                    } else {
                        ((ExecutorService) differ.config.backgroundExecutor).execute(new DiffTask(differ, previousList, list, generation));
                    }
                }
                View emptyView = this.fragment.noDataView;
                if (emptyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvNoData");
                    throw null;
                }
                // The empty message becomes VISIBLE (0) only for an empty list while no load is
                // running. Otherwise it is GONE (8), so it stays hidden during loading.
                emptyView.setVisibility((list.isEmpty() && !((Boolean) ((MutableStateFlow) this.fragment.getViewModel().isLoading.state).getValue()).booleanValue()) ? 0 : 8);
                return Unit.INSTANCE;
            default:
                boolean isLoading = ((Boolean) obj).booleanValue();
                TransactionsFragment transactionsFragment2 = this.fragment;
                View progressView = transactionsFragment2.progressBar;
                if (progressView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                // The progress bar follows the flag directly. While loading, the empty message is
                // forced GONE; when loading ends, it shows if the list is empty.
                progressView.setVisibility(isLoading ? 0 : 8);
                if (isLoading) {
                    View noDataView = transactionsFragment2.noDataView;
                    if (noDataView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvNoData");
                        throw null;
                    }
                    noDataView.setVisibility(8);
                }
                if (!isLoading && ((List) transactionsFragment2.getViewModel().transactions.getValue()).isEmpty()) {
                    transactionsFragment2.noDataView.setVisibility(0);
                }
                return Unit.INSTANCE;
        }
    }
}
