/*
 * Runs the home screen. It binds the views by hand, wires the toolbar, service grid and buttons to
 * their handlers, and starts the coroutines that feed and watch HomeViewModel. Two of those
 * coroutines run in the view lifecycle scope and end with the view; the data loads and session
 * clearing run in the view model's scope and outlive it. binding exists only between onViewCreated
 * and onDestroyView. The click handlers and HomeUiUpdater read this fragment's public fields
 * directly.
 */
package app.home2;

import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repository.MessageRepository;
import app.databinding.FragmentHomeBinding;
import app.home.TopupFragment;
import app.services.ServiceAdapter;
import app.transactions.TransactionsFragment;
import app.ui.AboutFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.BuildersKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import listeners.ServiceClickListener;
import app.menu.MenuItemListener;
import app.lifecycle.OwnerProducer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import airtime.ViewModelStoreProducer;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;

import ls.co.onepay.MainActivity;
import ls.co.onepay.R;
import messages.MessageFragment;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The view model is built lazily through ServiceFactory type 0. messageRepository wraps
 * ServiceFactory type 1, which builds the message repository.
 */
public final class HomeFragment extends Fragment {
    /**
     * Null outside the view's lifetime; Intrinsics.checkNotNull throws a NullPointerException if
     * it is read then.
     */
    public FragmentHomeBinding binding;
    /**
     * Assigned in each onViewCreated. HomeUiUpdater replaces its item list and throws an
     * uninitialized-property error if it is null.
     */
    public ServiceAdapter serviceAdapter;
    /**
     * The badge inside the profile action view, or null when there is no action view; every reader
     * null-checks it.
     */
    public TextView tvBadge;
    /**
     * Builds the HomeViewModel on first getValue from the store, factory and extras producers
     * given in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    public final Lazy<MessageRepository> messageRepository;

    public HomeFragment() {
        super(R.layout.fragment_home);
        ServiceFactory factoryProducer = new ServiceFactory(this, 0);
        OwnerProducer fragmentProducer = new OwnerProducer(11, this);
        // NONE skips synchronisation, so this lazy owner assumes it is read from a single thread;
        // both store producers below share it.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(12, fragmentProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        // ViewModelLazy takes the class, a store producer, the factory producer and an extras
        // producer, in that order.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, new ViewModelStoreProducer(lazy, 6), factoryProducer, new ViewModelStoreProducer(lazy, 7));
        // Uses the default synchronised lazy. The repository is built on first access and needs
        // requireContext, so that first access must happen while the fragment is attached.
        this.messageRepository = LazyKt.lazy(new ServiceFactory(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String message;
        Intrinsics.checkNotNullParameter(view, "view");
        // i tracks the ID being looked up, so the error at the end names the first required view
        // that is absent; without tvCommission, for example, the message ends with that resource's
        // name.
        int i = R.id.bottomNavigation;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottomNavigation);
        if (bottomNavigationView != null) {
            i = R.id.btnConvertCommission;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnConvertCommission);
            if (materialButton != null) {
                i = R.id.btnProfileUpdate;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnProfileUpdate);
                if (materialButton2 != null) {
                    i = R.id.cardCommission;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardCommission);
                    if (cardView != null) {
                        i = R.id.layoutVendorInfo;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutVendorInfo);
                        if (linearLayout != null) {
                            i = R.id.recyclerServices;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerServices);
                            if (recyclerView != null) {
                                i = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    i = R.id.tvCommission;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCommission);
                                    if (appCompatTextView != null) {
                                        i = R.id.tvCurrentUser;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCurrentUser);
                                        if (appCompatTextView2 != null) {
                                            i = R.id.tvVendorBalance;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvVendorBalance);
                                            if (appCompatTextView3 != null) {
                                                i = R.id.tvVendorId;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvVendorId);
                                                if (appCompatTextView4 != null) {
                                                    // The root view must be a CoordinatorLayout, or this
                                                    // cast throws.
                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                    FragmentHomeBinding fragmentHomeBinding = new FragmentHomeBinding(bottomNavigationView, materialButton, materialButton2, cardView, linearLayout, recyclerView, toolbar, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                                    this.binding = fragmentHomeBinding;
                                                    // The menu must be inflated before the profile item
                                                    // and its action view can be looked up.
                                                    toolbar.inflateMenu(R.menu.home_menu);
                                                    FragmentHomeBinding fragmentHomeBinding2 = this.binding;
                                                    Intrinsics.checkNotNull(fragmentHomeBinding2);
                                                    View actionView = fragmentHomeBinding2.toolbar.getMenu().findItem(R.id.action_profile).getActionView();
                                                    if (actionView != null) {
                                                        // Index 2 makes ClickHandler open the profile
                                                        // screen.
                                                        actionView.setOnClickListener(new ClickHandler(this, 2));
                                                    }
                                                    // When the action view is absent, tvBadge stays null
                                                    // and badge updates are skipped.
                                                    View view2 = actionView;
                                                    if (actionView != null) {
                                                        view2 = actionView.findViewById(R.id.tvBadge);
                                                    }
                                                    this.tvBadge = (TextView) view2;
                                                    Log.d("SAMPLEWALLET_HOME", "tvBadge found: " + (view2 != null));
                                                    // Launched in the view lifecycle scope, so it is
                                                    // cancelled when this view is destroyed.
                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                                                            CoroutineStart.DEFAULT, new RefreshMessagesLambda(this, null));
                                                    FragmentHomeBinding fragmentHomeBinding3 = this.binding;
                                                    Intrinsics.checkNotNull(fragmentHomeBinding3);
                                                    fragmentHomeBinding3.toolbar.setOnMenuItemClickListener(new MenuItemListener(1, this));
                                                    // Taps on service tiles go to a ServiceClickListener
                                                    // bound to this fragment.
                                                    this.serviceAdapter = new ServiceAdapter(new ServiceClickListener(2, this));
                                                    FragmentHomeBinding fragmentHomeBinding4 = this.binding;
                                                    Intrinsics.checkNotNull(fragmentHomeBinding4);
                                                    requireContext();
                                                    // The services grid has three columns.
                                                    fragmentHomeBinding4.recyclerServices.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                                                    FragmentHomeBinding fragmentHomeBinding5 = this.binding;
                                                    Intrinsics.checkNotNull(fragmentHomeBinding5);
                                                    ServiceAdapter serviceAdapter2 = this.serviceAdapter;
                                                    // The field was just assigned, so the adapter is
                                                    // attached here; the uninitialized-property throw
                                                    // after this block runs only if it were null.
                                                    if (serviceAdapter2 != null) {
                                                        fragmentHomeBinding5.recyclerServices.setAdapter(serviceAdapter2);
                                                        FragmentHomeBinding fragmentHomeBinding6 = this.binding;
                                                        Intrinsics.checkNotNull(fragmentHomeBinding6);
                                                        // Index 0 sends taps to the commission conversion
                                                        // checks in ClickHandler.
                                                        fragmentHomeBinding6.btnConvertCommission.setOnClickListener(new ClickHandler(this, 0));
                                                        FragmentHomeBinding fragmentHomeBinding7 = this.binding;
                                                        Intrinsics.checkNotNull(fragmentHomeBinding7);
                                                        // The button starts hidden, but its listener is
                                                        // attached below, so making it visible is enough to
                                                        // make it work.
                                                        fragmentHomeBinding7.btnProfileUpdate.setVisibility(View.GONE);
                                                        FragmentHomeBinding fragmentHomeBinding8 = this.binding;
                                                        Intrinsics.checkNotNull(fragmentHomeBinding8);
                                                        fragmentHomeBinding8.btnProfileUpdate.setOnClickListener(new ClickHandler(this, 1));
                                                        // Also launched in the view lifecycle scope, so it
                                                        // ends with this view.
                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                                                                CoroutineStart.DEFAULT, new ObserveWhenStartedLambda(this, null));
                                                        // Unlike the two launches above, these run in the
                                                        // view model's scope and are not cancelled with the
                                                        // view.
                                                        HomeViewModel viewModel = getViewModel();
                                                        viewModel.getClass();
                                                        // These four loads start again every time onViewCreated runs, so
                                                        // re-creating the view reloads the data.
                                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                                                                CoroutineStart.DEFAULT, new FetchVendorIdLambda(viewModel, null));
                                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                                                                CoroutineStart.DEFAULT, new CollectUnreadCountLambda(viewModel, null));
                                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                                                                CoroutineStart.DEFAULT, new CollectSubscriptionLevelLambda(viewModel, null));
                                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                                                                CoroutineStart.DEFAULT, new ObserveUserRoleLambda(viewModel, null));
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("serviceAdapter");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that view's ID, and its resource
        // name goes into the message.
        message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    /**
     * The toolbar menu (MenuItemListener kind 1): the screens that nothing else opens, and logging
     * out, which clears the session and returns to the login screen.
     */
    public final boolean onMenuItem(MenuItem item) {
        // The cast throws if the host activity is not a MainActivity.
        MainActivity mainActivity = (MainActivity) requireActivity();
        int id = item.getItemId();
        if (id == R.id.action_transactions) {
            mainActivity.showFragment(new TransactionsFragment(), true);
        } else if (id == R.id.action_topup) {
            mainActivity.showFragment(new TopupFragment(), true);
        } else if (id == R.id.action_about) {
            mainActivity.showFragment(new AboutFragment(), true);
        } else if (id == R.id.action_messages) {
            mainActivity.showFragment(new MessageFragment(), true);
        } else if (id == R.id.action_logout) {
            HomeViewModel viewModel = getViewModel();
            // Passed to ClearSessionLambda. When invoked, it runs ServiceFactory type 2, which
            // pops the whole back stack and shows LoginFragment.
            SessionCallback backToLogin = () -> new ServiceFactory(this, 2).invoke();
            // Session clearing runs in the view model's scope, so leaving this screen does not
            // cancel it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ClearSessionLambda(viewModel, backToLogin, null));
        } else {
            // IDs not listed above return false, marking the item as not handled.
            return false;
        }
        return true;
    }

    /**
     * The first call creates the view model; later calls return the same instance.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    /**
     * binding is null after this, and any use checks it before touching views. onViewCreated sets
     * it again when a new view is bound.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
