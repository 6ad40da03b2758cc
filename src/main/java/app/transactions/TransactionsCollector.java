/*
 * One collector type serves two streams of the transactions screen, chosen by kind. Kind 0 takes
 * transaction lists and pushes them into the fragment's adapter differ. Any other kind takes the
 * loading flag and drives the progress bar. Both branches set the no-data message, and each reads
 * the other stream's current value from the fragment's view model so the message reflects both
 * states. The fragment's views and adapter must be set before values arrive, or an
 * uninitialized-property exception is thrown.
 */
package app.transactions;

import adapters.ItemListAdapter;

import androidx.recyclerview.widget.AdapterListUpdateCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import recycler.DiffTask;
import recycler.ListDiffer;

import android.view.View;

import java.util.Collections;
import java.util.List;

public final class TransactionsCollector implements FlowCollector {
    /**
     * Selects the branch in emit: 0 for the list stream, any other value for the loading flag.
     */
    public final int kind;
    public final TransactionsFragment fragment;

    public TransactionsCollector(TransactionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                List list = (List) value;
                ItemListAdapter adapter = this.fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Hand the new list to the adapter's differ: clear, fill, or diff it in the background
                ListDiffer differ = adapter.differ;
                // Every emission bumps the scheduled generation, even when the list is the same
                // instance; the background diff task receives this number.
                int generation = ++differ.maxScheduledGeneration;
                List previousList = differ.list;
                if (list != previousList) {
                    AdapterListUpdateCallback updateCallback = differ.updateCallback;
                    // A null list removes every old row as one range. For example, 12 old rows
                    // give onRemoved(0, 12).
                    if (list == null) {
                        int size = previousList.size();
                        differ.list = null;
                        differ.readOnlyList = Collections.emptyList();
                        updateCallback.onRemoved(0, size);
                        differ.dispatchListChanged();
                    } else if (previousList == null) {
                        differ.list = list;
                        differ.readOnlyList = Collections.unmodifiableList(list);
                        updateCallback.onInserted(0, list.size());
                        differ.dispatchListChanged();
                    } else {
                        // When both lists are non-null, the comparison runs on the differ's
                        // background executor, so the adapter updates after this emit has
                        // returned.
                        differ.config.backgroundExecutor.execute(new DiffTask(differ, previousList, list, generation));
                    }
                }
                View emptyView = this.fragment.noDataView;
                if (emptyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvNoData");
                    throw null;
                }
                // Shown only when the list is empty and the view model is not loading. For
                // example, an empty list that arrives while isLoading is true stays GONE until the
                // loading branch sees false.
                emptyView.setVisibility((list.isEmpty() && !((Boolean) this.fragment.getViewModel().isLoading.getValue()).booleanValue()) ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            default:
                boolean isLoading = ((Boolean) value).booleanValue();
                View progressView = this.fragment.progressBar;
                if (progressView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                // The progress bar follows the flag directly. While loading, the empty message is
                // forced GONE; when loading ends, it shows if the list is empty.
                progressView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                if (isLoading) {
                    View noDataView = this.fragment.noDataView;
                    if (noDataView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvNoData");
                        throw null;
                    }
                    noDataView.setVisibility(View.GONE);
                }
                // Reads the latest list from the view model, not the adapter, so an empty list
                // emitted earlier still shows the message once loading ends.
                if (!isLoading && ((List) this.fragment.getViewModel().transactions.getValue()).isEmpty()) {
                    this.fragment.noDataView.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
        }
    }
}
