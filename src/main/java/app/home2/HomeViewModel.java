/*
 * Holds the home screen state in one MutableStateFlow seeded with defaults. It offers helpers that
 * format amounts and pick the vendor list for a tab, and it starts the balance refresh in the view
 * model's coroutine scope. Collaborators such as HomeStateUpdater read uiState directly and
 * replace its value through HomeUiState.copy.
 */
package app.home2;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.data.repository.SessionStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel extends ViewModel {
    public final SessionStore userPreferences;
    public final MutableStateFlow uiState;
    /**
     * Refers to the same flow object as uiState, not a copy, so both names see every update.
     */
    public final MutableStateFlow currentState;

    public HomeViewModel(SessionStore userPreferences) {
        super();
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;

        List initialTitles = ArraysKt.asList(new String[]{"Bills", "Merchants", "Agents"});

        // Starts on the first tab at subscription level 0, with three titles, no items and a null
        // error.
        this.uiState = StateFlowKt.MutableStateFlow(new HomeUiState(
                false, 0, new JSONObject(), 0,
                initialTitles, CollectionsKt.emptyList(),
                "Acme Agent", "0.00", "M0.00", 0.0, 0.0,
                "Owner", "", false, false, null, 0));
        this.currentState = uiState;
    }

    public static final String formatBalance(HomeViewModel viewModel, double amount) {
        // Throws NullPointerException when viewModel is null; the instance is otherwise unused.
        viewModel.getClass();
        // Locale.US grouping with exactly two decimals formats 1234.5 as "1,234.50", which is
        // shown after "M".
        NumberFormat instance = NumberFormat.getNumberInstance(Locale.US);
        instance.setMinimumFractionDigits(2);
        instance.setMaximumFractionDigits(2);
        return "M" + instance.format(amount);
    }

    public static List vendorsForLevel(int tabIndex, int service) {
        // Any service other than 2 or 3 counts as 1.
        int normalizedService = service != 1 ? ( service == 2 ? 2 : ( service == 3 ? 3 : 1 ) ) : 1;
        // A tab index equal to the normalized service yields the two-operator list: for example
        // service 2 on tab 2, or service 7 on tab 1, since 7 normalizes to 1.
        if (tabIndex == normalizedService) return ArraysKt.asList(new String[]{"ECONET", "VODACOM"});
        if (tabIndex == 0) return ArraysKt.asList(new String[]{"WASCO", "DSTV", "LEC"});
        if (tabIndex == 1) return ArraysKt.asList(new String[]{"CARD", "MPESA", "CPAY"});
        // This list needs the raw service 3 on tab 2; service 2 on tab 2 already returned above,
        // and service 1 on tab 2 falls through to the empty list.
        if (tabIndex == 2 && service == 3) return ArraysKt.asList(new String[]{"MPESA AGENT", "ECOCASH AGENT", "KHETSI"});
        return CollectionsKt.emptyList();
    }

    // Starts loading the balance for the given vendor in the view model's scope
    public final void fetchClientBalance(String vendorId) {
        // Throws before anything is logged or launched when vendorId is null.
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        Log.d("AcmeDebug", "fetchClientBalance started for: " + vendorId);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RefreshVendorLambda(vendorId, this, null));
    }
}
