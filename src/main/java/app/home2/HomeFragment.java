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
import androidx.fragment.app.q_2;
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

import coroutines.CoroutineLauncher;
import lang.LazyMode;
import lang.LazyValue;
import lang.ProviderHolder;
import lazyinit.LazyFactory;
import listeners.ServiceClickListener;
import app.menu.MenuItemListener;
import app.lifecycle.OwnerProducer;
import runtime.ArgChecks;
import runtime.ClassReference;
import runtime.TypeReference;
import airtime.ViewModelStoreProducer;
import util.ResultHelper;
import I.d_2;

import ls.co.onepay.MainActivity;
import ls.co.onepay.R;
import messages.MessageFragment;

/**
 * The view model is built lazily through ServiceFactory type 0. viewModelProvider wraps
 * ServiceFactory type 1, which builds the message repository.
 */
public final class HomeFragment extends q_2 {
    public FragmentHomeBinding binding;
    public ServiceAdapter serviceAdapter;
    public TextView tvBadge;
    public final d_2 viewModelLazy;
    public final ProviderHolder<MessageRepository> viewModelProvider;

    public HomeFragment() {
        super(2131427376);
        ServiceFactory action = new ServiceFactory(this, 0);
        OwnerProducer fragmentProducer = new OwnerProducer(11, this);
        LazyValue lazy = LazyFactory.lazy(LazyMode.NONE, new OwnerProducer(12, fragmentProducer));
        TypeReference viewModelClass = ClassReference.of(HomeViewModel.class);
        this.viewModelLazy = new d_2(viewModelClass, new ViewModelStoreProducer(lazy, 6), action, new ViewModelStoreProducer(lazy, 7));
        this.viewModelProvider = new ProviderHolder(new ServiceFactory(this, 1));
    }

    @Override
    public final void B(View view) {
        String message;
        ArgChecks.checkNotNullParameter(view, "view");
        int i = 2131230818;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ResultHelper.findChildViewById(view, 2131230818);
        if (bottomNavigationView != null) {
            i = 2131230826;
            MaterialButton materialButton = (MaterialButton) ResultHelper.findChildViewById(view, 2131230826);
            if (materialButton != null) {
                i = 2131230830;
                MaterialButton materialButton2 = (MaterialButton) ResultHelper.findChildViewById(view, 2131230830);
                if (materialButton2 != null) {
                    i = 2131230850;
                    CardView cardView = (CardView) ResultHelper.findChildViewById(view, 2131230850);
                    if (cardView != null) {
                        i = 2131230978;
                        LinearLayout linearLayout = (LinearLayout) ResultHelper.findChildViewById(view, 2131230978);
                        if (linearLayout != null) {
                            i = 2131231095;
                            RecyclerView recyclerView = (RecyclerView) ResultHelper.findChildViewById(view, 2131231095);
                            if (recyclerView != null) {
                                i = 2131231199;
                                Toolbar toolbar = (Toolbar) ResultHelper.findChildViewById(view, 2131231199);
                                if (toolbar != null) {
                                    i = 2131231213;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ResultHelper.findChildViewById(view, 2131231213);
                                    if (appCompatTextView != null) {
                                        i = 2131231223;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ResultHelper.findChildViewById(view, 2131231223);
                                        if (appCompatTextView2 != null) {
                                            i = 2131231240;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ResultHelper.findChildViewById(view, 2131231240);
                                            if (appCompatTextView3 != null) {
                                                i = 2131231241;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ResultHelper.findChildViewById(view, 2131231241);
                                                if (appCompatTextView4 != null) {
                                                    // The root view itself must be a CoordinatorLayout,
                                                    // or this cast throws.
                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                    FragmentHomeBinding fragmentHomeBinding = new FragmentHomeBinding(bottomNavigationView, materialButton, materialButton2, cardView, linearLayout, recyclerView, toolbar, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                                    this.binding = fragmentHomeBinding;
                                                    toolbar.inflateMenu(2131492865);
                                                    FragmentHomeBinding fragmentHomeBinding2 = this.binding;
                                                    ArgChecks.checkNotNull(fragmentHomeBinding2);
                                                    // The result of findItem is used directly, so the
                                                    // toolbar menu must contain that item. A null action
                                                    // view leaves both the click listener and the badge
                                                    // unset.
                                                    View actionView = fragmentHomeBinding2.toolbar.getMenu().findItem(2131230783).getActionView();
                                                    if (actionView != null) {
                                                        actionView.setOnClickListener(new ClickHandler(this, 2));
                                                    }
                                                    View view2 = actionView;
                                                    if (actionView != null) {
                                                        view2 = actionView.findViewById(2131230811);
                                                    }
                                                    // tvBadge stays null when the action view or its
                                                    // child is missing. HomeUiUpdater checks for null
                                                    // before touching it.
                                                    this.tvBadge = (TextView) view2;
                                                    Log.d("SAMPLEWALLET_HOME", "tvBadge found: " + (view2 != null));
                                                    CoroutineLauncher.launch(androidx.lifecycle.k_2.c(k()), null, 0, new AwaitValueLambda(this, null), 3);
                                                    FragmentHomeBinding fragmentHomeBinding3 = this.binding;
                                                    ArgChecks.checkNotNull(fragmentHomeBinding3);
                                                    fragmentHomeBinding3.toolbar.setOnMenuItemClickListener(new MenuItemListener(1, this));
                                                    // serviceAdapter is set before it is attached to the
                                                    // grid and before the observers below start.
                                                    // HomeUiUpdater throws when it is still null.
                                                    this.serviceAdapter = new ServiceAdapter(new ServiceClickListener(2, this));
                                                    FragmentHomeBinding fragmentHomeBinding4 = this.binding;
                                                    ArgChecks.checkNotNull(fragmentHomeBinding4);
                                                    F();
                                                    fragmentHomeBinding4.recyclerServices.setLayoutManager(new GridLayoutManager(F(), 3));
                                                    FragmentHomeBinding fragmentHomeBinding5 = this.binding;
                                                    ArgChecks.checkNotNull(fragmentHomeBinding5);
                                                    ServiceAdapter serviceAdapter2 = this.serviceAdapter;
                                                    if (serviceAdapter2 != null) {
                                                        fragmentHomeBinding5.recyclerServices.setAdapter(serviceAdapter2);
                                                        FragmentHomeBinding fragmentHomeBinding6 = this.binding;
                                                        ArgChecks.checkNotNull(fragmentHomeBinding6);
                                                        fragmentHomeBinding6.btnConvertCommission.setOnClickListener(new ClickHandler(this, 0));
                                                        FragmentHomeBinding fragmentHomeBinding7 = this.binding;
                                                        ArgChecks.checkNotNull(fragmentHomeBinding7);
                                                        // The profile-update button is hidden but still gets
                                                        // its listener, so making it visible is enough to
                                                        // enable it.
                                                        fragmentHomeBinding7.btnProfileUpdate.setVisibility(8);
                                                        FragmentHomeBinding fragmentHomeBinding8 = this.binding;
                                                        ArgChecks.checkNotNull(fragmentHomeBinding8);
                                                        fragmentHomeBinding8.btnProfileUpdate.setOnClickListener(new ClickHandler(this, 1));
                                                        CoroutineLauncher.launch(androidx.lifecycle.k_2.c(k()), null, 0, new ObserveWhenStartedLambda(this, null), 3);
                                                        HomeViewModel viewModel = getViewModel();
                                                        viewModel.getClass();
                                                        // These four loads start again every time B runs, so
                                                        // re-creating the view reloads the data.
                                                        CoroutineLauncher.launch(androidx.lifecycle.k_2.d(viewModel), null, 0, new FetchVendorIdLambda(viewModel, null), 3);
                                                        CoroutineLauncher.launch(androidx.lifecycle.k_2.d(viewModel), null, 0, new ReloadPrimaryLambda(viewModel, null), 3);
                                                        CoroutineLauncher.launch(androidx.lifecycle.k_2.d(viewModel), null, 0, new ReloadSecondaryLambda(viewModel, null), 3);
                                                        CoroutineLauncher.launch(androidx.lifecycle.k_2.d(viewModel), null, 0, new ProfileRefresh(viewModel, null), 3);
                                                        return;
                                                    }
                                                    ArgChecks.throwUninitialized("serviceAdapter");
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
        // The message carries the resource name of the first id that was not found.
        message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    /**
     * The toolbar menu (MenuItemListener kind 1): the screens that nothing else opens, and logging
     * out, which clears the session and returns to the login screen.
     */
    public final boolean onMenuItem(MenuItem item) {
        MainActivity mainActivity = (MainActivity) E();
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
            SessionCallback backToLogin = () -> new ServiceFactory(this, 2).get();
            CoroutineLauncher.launch(androidx.lifecycle.k_2.d(viewModel), null, 0, new SessionStart(viewModel, backToLogin, null), 3);
        } else {
            return false;
        }
        return true;
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    /**
     * binding is null after this, and any use checks it before touching views. B sets it again
     * when a new view is bound.
     */
    @Override
    public final void v() {
        this.binding = null;
    }
}
