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

public final class HomeViewModel extends ViewModel {
    public final SessionStore userPreferences;
    public final P1.u_2 uiState;
    /**
     * currentState is the same object as uiState.
     */
    public final P1.u_2 currentState;

    public HomeViewModel(SessionStore userPreferences) {
        super();
        F1.i_2.e(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;

        List initialTitles = u1.g_2.h0(new String[]{"Bills", "Merchants", "Agents"});

        // These are placeholders until the server answers: level 0, empty items, and no error.
        this.uiState = P1.v_2.a(new HomeUiState(
                false, 0, new JSONObject(), 0,
                initialTitles, u1.n_2.b,
                "Acme Agent", "0.00", "M0.00", 0.0, 0.0,
                "Owner", "", false, false, null, 0));
        this.currentState = uiState;
    }

    public static final String formatBalance(HomeViewModel viewModel, double d) {
        viewModel.getClass();
        // Locale.US grouping with exactly two decimals formats 1234.5 as "1,234.50", which is
        // shown after "M".
        NumberFormat instance = NumberFormat.getNumberInstance(Locale.US);
        instance.setMinimumFractionDigits(2);
        instance.setMaximumFractionDigits(2);
        return "M" + instance.format(d);
    }

    public static List vendorsForLevel(int i, int service) {
        // Anything but 2 or 3, including 0 and negatives, is treated as level 1.
        int normalizedService = service != 1 ? ( service == 2 ? 2 : ( service == 3 ? 3 : 1 ) ) : 1;
        // This check comes first, so an index equal to the level maps to the last title, Airtime.
        // At level 1, index 1 gives these vendors, not CARD/MPESA/CPAY.
        if (i == normalizedService) return u1.g_2.h0(new String[]{"ECONET", "VODACOM"});
        if (i == 0) return u1.g_2.h0(new String[]{"WASCO", "DSTV", "LEC"});
        if (i == 1) return u1.g_2.h0(new String[]{"CARD", "MPESA", "CPAY"});
        // The Agents list exists only at level 3.
        if (i == 2 && service == 3) return u1.g_2.h0(new String[]{"MPESA AGENT", "ECOCASH AGENT", "KHETSI"});
        return u1.n_2.b;
    }

    // Starts loading the balance for the given vendor in the view model's scope
    public final void fetchClientBalance(String vendorId) {
        F1.i_2.e(vendorId, "vendorId");
        Log.d("AcmeDebug", "fetchClientBalance started for: " + vendorId);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        M1.u_2.k(viewModelScope, null, 0, new RefreshVendorLambda(vendorId, this, null), 3);
    }
}
