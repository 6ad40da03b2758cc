/*
 * A coroutine body run with one HomeUiState at a time. It rewrites the fragment's views, adapter
 * and badge to match that state. subscriptionLevel decides which tabs show and which index Airtime
 * uses, selectedIndex decides the title, the vendor card and the service list, and after a toast
 * it clears errorMessage in the view model's state so later states carry no error. It needs the
 * fragment's view to be bound, since each binding access throws when binding is null.
 */
package app.home2;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.catalog.ServiceCatalog;
import app.databinding.FragmentHomeBinding;
import app.services.ServiceAdapter;
import app.services.ServiceItem;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import ls.co.onepay.functions.ServiceNameUtilsKt;
import ls.co.onepay.models.AgentService;
import ls.co.onepay.models.AirtimeService;
import ls.co.onepay.models.BillService;
import ls.co.onepay.models.PaymentService;
import ls.co.onepay.R;

/**
 * Applies each HomeUiState to the home screen: bottom navigation, toolbar title, vendor info,
 * service grid, error toast and unread badge. state carries the state between create and
 * invokeSuspend.
 */
public final class HomeUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final HomeFragment fragment;

    public HomeUiUpdater(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        HomeUiUpdater homeUiUpdater = new HomeUiUpdater(this.fragment, continuation);
        homeUiUpdater.state = state;
        return homeUiUpdater;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Builds a fresh instance holding the new state, then runs it at once with Unit.INSTANCE as
        // the resume value.
        return ((HomeUiUpdater) create(state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine resumed with one.
        ResultKt.throwOnFailure(result);
        HomeUiState homeUiState = (HomeUiState) this.state;
        HomeFragment homeFragment = this.fragment;
        homeFragment.getClass();
        // Level 0 or below hides the whole bar, and no tab listener is set.
        if (homeUiState.subscriptionLevel < 1) {
            FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
            Intrinsics.checkNotNull(fragmentHomeBinding);
            fragmentHomeBinding.bottomNavigation.setVisibility(View.GONE);
        } else {
            FragmentHomeBinding fragmentHomeBinding2 = homeFragment.binding;
            Intrinsics.checkNotNull(fragmentHomeBinding2);
            fragmentHomeBinding2.bottomNavigation.setVisibility(View.VISIBLE);
            FragmentHomeBinding fragmentHomeBinding3 = homeFragment.binding;
            Intrinsics.checkNotNull(fragmentHomeBinding3);
            // Merchants shows from level 2 up, Agents only at exactly 3, and Airtime at every
            // level of 1 or more. At level 2, for example, Merchants and Airtime show but Agents
            // is hidden.
            MenuItem findItem = fragmentHomeBinding3.bottomNavigation.getMenu().findItem(R.id.tab_merchants);
            if (findItem != null) {
                findItem.setVisible(homeUiState.subscriptionLevel >= 2);
            }
            FragmentHomeBinding fragmentHomeBinding4 = homeFragment.binding;
            Intrinsics.checkNotNull(fragmentHomeBinding4);
            MenuItem findItem2 = fragmentHomeBinding4.bottomNavigation.getMenu().findItem(R.id.tab_agents);
            if (findItem2 != null) {
                findItem2.setVisible(homeUiState.subscriptionLevel == 3);
            }
            FragmentHomeBinding fragmentHomeBinding5 = homeFragment.binding;
            Intrinsics.checkNotNull(fragmentHomeBinding5);
            MenuItem findItem3 = fragmentHomeBinding5.bottomNavigation.getMenu().findItem(R.id.tab_airtime);
            if (findItem3 != null) {
                findItem3.setVisible(true);
            }
            // navPosition is the index Airtime selects: 2 at level 2, 3 at level 3 and 1
            // otherwise. This is the same value as airtimeTab below at every level, so the tab and
            // the grid stay in step.
            int navPosition;
            if (homeUiState.subscriptionLevel != 1) {
                if (homeUiState.subscriptionLevel == 2) {
                    navPosition = 2;
                } else if (homeUiState.subscriptionLevel == 3) {
                    navPosition = 3;
                } else {
                    navPosition = 1;
                }
            } else {
                navPosition = 1;
            }
            FragmentHomeBinding fragmentHomeBinding6 = homeFragment.binding;
            Intrinsics.checkNotNull(fragmentHomeBinding6);
            // A new listener replaces the old one on each state and carries that state's level and
            // Airtime index.
            fragmentHomeBinding6.bottomNavigation.setOnItemSelectedListener(new NavItemSelectListener(navPosition, homeFragment, homeUiState.subscriptionLevel));
        }
        FragmentHomeBinding fragmentHomeBinding7 = homeFragment.binding;
        Intrinsics.checkNotNull(fragmentHomeBinding7);
        List<String> list = homeUiState.titles;
        Intrinsics.checkNotNullParameter(list, "<this>");
        int selectedTab = homeUiState.selectedIndex;
        // An index outside titles gives no title, so the toolbar uses its fixed default;
        // selectedIndex 5 with three titles, for example, does this.
        String title = (selectedTab >= 0 && selectedTab < list.size()) ? list.get(selectedTab) : null;
        fragmentHomeBinding7.toolbar.setTitle(title == null ? "SampleWallet" : title);
        // Index 0 is the Bills tab, the only one that shows vendor details.
        if (selectedTab == 0) {
            FragmentHomeBinding fragmentHomeBinding8 = homeFragment.binding;
            Intrinsics.checkNotNull(fragmentHomeBinding8);
            fragmentHomeBinding8.layoutVendorInfo.setVisibility(View.VISIBLE);
            FragmentHomeBinding fragmentHomeBinding9 = homeFragment.binding;
            Intrinsics.checkNotNull(fragmentHomeBinding9);
            fragmentHomeBinding9.tvVendorId.setText("Vendor ID: " + homeUiState.clientId);
            FragmentHomeBinding fragmentHomeBinding10 = homeFragment.binding;
            Intrinsics.checkNotNull(fragmentHomeBinding10);
            fragmentHomeBinding10.tvCurrentUser.setText("Current User: " + homeUiState.fullName);
            FragmentHomeBinding fragmentHomeBinding11 = homeFragment.binding;
            Intrinsics.checkNotNull(fragmentHomeBinding11);
            fragmentHomeBinding11.tvVendorBalance.setText("Vendor Balance: " + homeUiState.balance);
            // The card is shown only to the Owner role, the same role ClickHandler requires before
            // converting.
            if (Intrinsics.areEqual(homeUiState.userRole, "Owner")) {
                FragmentHomeBinding fragmentHomeBinding12 = homeFragment.binding;
                Intrinsics.checkNotNull(fragmentHomeBinding12);
                fragmentHomeBinding12.cardCommission.setVisibility(View.VISIBLE);
                FragmentHomeBinding fragmentHomeBinding13 = homeFragment.binding;
                Intrinsics.checkNotNull(fragmentHomeBinding13);
                fragmentHomeBinding13.tvCommission.setText(homeUiState.commission);
            } else {
                FragmentHomeBinding fragmentHomeBinding14 = homeFragment.binding;
                Intrinsics.checkNotNull(fragmentHomeBinding14);
                fragmentHomeBinding14.cardCommission.setVisibility(View.GONE);
            }
        } else {
            FragmentHomeBinding fragmentHomeBinding15 = homeFragment.binding;
            Intrinsics.checkNotNull(fragmentHomeBinding15);
            fragmentHomeBinding15.layoutVendorInfo.setVisibility(View.GONE);
        }
        // The airtime tab's position depends on the subscription level.
        int airtimeTab = 3;
        int level = homeUiState.subscriptionLevel;
        if (level != 1) {
            if (level == 2) {
                airtimeTab = 2;
            } else if (level != 3) {
                airtimeTab = 1;
            }
        } else {
            airtimeTab = 1;
        }
        Collection items;
        ArrayList serviceList;
        // Airtime is tested before the fixed indexes and wins when they collide. At level 2, index
        // 2 lists airtime instead of agent services, and at level 1, index 1 lists airtime instead
        // of payment services. Any index not matched gives an empty grid.
        if (selectedTab == airtimeTab) {
            List airtimeServices = ServiceCatalog.airtimeServices;
            // collectionSizeOrDefault presizes the list to the catalog's size, or to 10 when the
            // source is not a Collection.
            serviceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(airtimeServices, 10));
            items = serviceList;
            for (AirtimeService service : (List<AirtimeService>) airtimeServices) {
                // Each catalog entry becomes a ServiceItem with its name, a display name from the
                // helper for its type, its colour and its asset path.
                serviceList.add(new ServiceItem(service.getName(), ServiceNameUtilsKt.getAirtimeServiceName(service),
                        service.getColor(), service.getAssetPath()));
            }
        } else if (selectedTab != 0) {
            if (selectedTab != 1) {
                if (selectedTab != 2) {
                    items = CollectionsKt.emptyList();
                } else {
                    List agentServices = ServiceCatalog.agentServices;
                    serviceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(agentServices, 10));
                    items = serviceList;
                    for (AgentService service : (List<AgentService>) agentServices) {
                        serviceList.add(new ServiceItem(service.getName(), ServiceNameUtilsKt.getAgentServiceName(service),
                                service.getColor(), service.getAssetPath()));
                    }
                }
            } else {
                List paymentServices = ServiceCatalog.paymentServices;
                serviceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paymentServices, 10));
                items = serviceList;
                for (PaymentService service : (List<PaymentService>) paymentServices) {
                    serviceList.add(new ServiceItem(service.getName(), ServiceNameUtilsKt.getPaymentServiceName(service),
                            service.getColor(), service.getAssetPath()));
                }
            }
        } else {
            List billServices = ServiceCatalog.billServices;
            serviceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(billServices, 10));
            items = serviceList;
            for (BillService service : (List<BillService>) billServices) {
                serviceList.add(new ServiceItem(service.getName(), ServiceNameUtilsKt.getBillServiceName(service),
                        service.getColor(), service.getAssetPath()));
            }
        }
        // The adapter is only set in HomeFragment.onViewCreated. If it is still null, the toast and
        // badge below are skipped and the call throws.
        ServiceAdapter serviceAdapter = homeFragment.serviceAdapter;
        if (serviceAdapter != null) {
            // The adapter's own list is refilled in place and a full refresh is requested, so no
            // per-item change events are sent.
            ArrayList arrayList = serviceAdapter.items;
            arrayList.clear();
            arrayList.addAll(items);
            serviceAdapter.notifyDataSetChanged();
            String errorMessage = homeUiState.errorMessage;
            // The toast shows this state's message, but the clearing below writes to the view
            // model's current value, not to this snapshot.
            if (errorMessage != null) {
                Toast.makeText(homeFragment.requireContext(), errorMessage, Toast.LENGTH_LONG).show();
                MutableStateFlow mutableState = homeFragment.getViewModel().uiState;
                Object value;
                // Clears the shown error, retrying until the state swap succeeds.
                do {
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(value, HomeUiState.copy((HomeUiState) value, 0, 0, null, null, null, null, null, 0.0d, 0.0d, null, null, false, false, null, 0, 98303)));
            }
            // The badge shows the exact count (3 shows "3") and is hidden at 0 or below; with no
            // badge view, both branches do nothing.
            int i = homeUiState.unreadCount;
            if (i > 0) {
                View badge = homeFragment.tvBadge;
                if (badge != null) {
                    badge.setVisibility(View.VISIBLE);
                }
                TextView badgeText = homeFragment.tvBadge;
                if (badgeText != null) {
                    badgeText.setText(String.valueOf(i));
                }
            } else {
                View badge = homeFragment.tvBadge;
                if (badge != null) {
                    badge.setVisibility(View.GONE);
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("serviceAdapter");
        throw null;
    }
}
