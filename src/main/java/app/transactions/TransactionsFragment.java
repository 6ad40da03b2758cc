/*
 * Screen that shows transactions in a list, with a progress bar and an empty-state message. The
 * constructor only wires a lazily created view model scoped to this fragment. onViewCreated looks
 * up the views, builds the adapter and then starts two coroutines. One runs in the view lifecycle
 * scope and observes view model state to update these views. The other runs in the view model's
 * own scope. Collectors read the view fields, so they work only after onViewCreated has set them.
 */
package app.transactions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.lifecycle.OwnerProducer;

import adapters.ItemListAdapter;

import airtime.StateFactory;
import airtime.ViewModelStoreProducer;

import app.ui.FragmentClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ls.co.onepay.R;

public final class TransactionsFragment extends Fragment {
    /**
     * Set in onViewCreated and read by the collectors. They report an unset field as an
     * uninitialized property.
     */
    public ItemListAdapter adapter;
    public ProgressBar progressBar;
    public TextView noDataView;
    public RecyclerView transactionsList;
    public final ViewModelLazy viewModelLazy;

    public TransactionsFragment() {
        // View model created lazily and scoped to this fragment
        StateFactory modelFactory = new StateFactory(5, this);
        OwnerProducer fragmentProducer = new OwnerProducer(17, this);
        // NONE skips synchronization, so the owner is expected to be resolved on a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(18, fragmentProducer));
        KClass kClass = Reflection.getOrCreateKotlinClass(TransactionsViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerLazy, 12);
        ViewModelStoreProducer extrasProducer = new ViewModelStoreProducer(ownerLazy, 13);
        // ViewModelLazy creates or fetches the model only on the first getValue, using the store
        // and extras the producers supply and the factory built above.
        this.viewModelLazy = new ViewModelLazy(kClass, storeProducer, modelFactory, extrasProducer);
    }

    /**
     * The first call resolves the view model through the lazy; later calls return the same
     * instance.
     */
    public final TransactionsViewModel getViewModel() {
        return (TransactionsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_transactions, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new FragmentClickListener(3, this));
        this.transactionsList = view.findViewById(R.id.rvTransactions);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.noDataView = view.findViewById(R.id.tvNoData);
        // A new adapter is created each time the view is created; the transactions collector feeds
        // lists into its differ.
        this.adapter = new ItemListAdapter(1);
        RecyclerView recyclerView = this.transactionsList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTransactions");
            throw null;
        }
        // requireContext throws if the fragment is not attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView2 = this.transactionsList;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTransactions");
            throw null;
        }
        ItemListAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView2.setAdapter(listAdapter);
        // Tied to the view lifecycle owner, so the observers stop when the view is destroyed even
        // if the fragment stays.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStateCoroutine(this, null));
        TransactionsViewModel viewModel = getViewModel();
        viewModel.getClass();
        // Runs in the view model scope, so it is not cancelled with the view and is launched again
        // on every onViewCreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveViewModelCoroutine(viewModel, null));
    }
}
