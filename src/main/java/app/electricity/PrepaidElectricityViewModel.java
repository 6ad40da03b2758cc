package app.electricity;

import P1.u_2;
import P1.v_2;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.data.repository.SessionStore;

/**
 * Holds the electricity screen's state. Each initial value is one the renderers handle without
 * changing the screen.
 */
public final class PrepaidElectricityViewModel extends ViewModel {
    public final SessionStore userPreferences;
    public final String tag;

    public final u_2 meterNumberState;
    /**
     * This is the same object as meterNumberState, so the two names always agree.
     */
    public final u_2 meterNumber;

    public final u_2 phoneNumberState, vendPhoneState;

    public final u_2 amountState;

    public final u_2 receiptNumberState;

    public final u_2 customerDataState;
    /**
     * customerData and vendResult are the same objects as their state fields.
     */
    public final u_2 customerData;

    public final u_2 vendResultState;
    public final u_2 vendResult;

    public final u_2 errorMessageState;
    /**
     * errorMessage, loading and step each wrap their state object in q_2.
     */
    public final P1.q_2 errorMessage;

    public final u_2 loadingState;
    public final P1.q_2 loading;

    public final u_2 stepState;
    public final P1.q_2 step;

    public PrepaidElectricityViewModel(SessionStore userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;
        this.tag = "PrepaidElectricityVM";

        u_2 msf1 = v_2.a("");
        this.meterNumberState = msf1;
        this.meterNumber = msf1;

        this.phoneNumberState = this.vendPhoneState = v_2.a("");

        this.amountState = v_2.a("");

        this.receiptNumberState = v_2.a("");

        u_2 msf5 = v_2.a(null);
        this.customerDataState = msf5;
        this.customerData = msf5;

        u_2 msf6 = v_2.a(null);
        this.vendResultState = msf6;
        this.vendResult = msf6;

        u_2 msf7 = v_2.a(null);
        this.errorMessageState = msf7;
        this.errorMessage = new P1.q_2(msf7);

        u_2 msf8 = v_2.a(false);
        this.loadingState = msf8;
        this.loading = new P1.q_2(msf8);

        // Step 0 shows the request panel first. A false loading value keeps the overlay hidden.
        u_2 msf9 = v_2.a(0);
        this.stepState = msf9;
        this.step = new P1.q_2(msf9);
    }
}
