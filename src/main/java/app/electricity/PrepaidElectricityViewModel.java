/*
 * Holds the prepaid electricity screen state as flows, with no logic beyond setting initial
 * values: empty text for the inputs, null for customer, vend result and error, false for loading
 * and 0 for step. Several pairs of fields point at one flow, so a write through either name is
 * seen through both. errorMessage, loading and step are read-only views for collectors, while
 * writers use the matching State field.
 */
package app.electricity;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.data.repository.SessionStore;

public final class PrepaidElectricityViewModel extends ViewModel {
    public final SessionStore userPreferences;
    public final String tag;

    public final MutableStateFlow meterNumberState;
    /**
     * Same object as meterNumberState, not a copy.
     */
    public final MutableStateFlow meterNumber;

    public final MutableStateFlow phoneNumberState, vendPhoneState;

    public final MutableStateFlow amountState;

    public final MutableStateFlow receiptNumberState;

    public final MutableStateFlow customerDataState;
    public final MutableStateFlow customerData;

    public final MutableStateFlow vendResultState;
    public final MutableStateFlow vendResult;

    public final MutableStateFlow errorMessageState;
    /**
     * errorMessage, loading and step each wrap their state object in a read-only StateFlow.
     */
    public final StateFlow errorMessage;

    public final MutableStateFlow loadingState;
    public final StateFlow loading;

    public final MutableStateFlow stepState;
    public final StateFlow step;

    public PrepaidElectricityViewModel(SessionStore userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;
        this.tag = "PrepaidElectricityVM";

        MutableStateFlow meterFlow = StateFlowKt.MutableStateFlow("");
        this.meterNumberState = meterFlow;
        this.meterNumber = meterFlow;

        // One flow for both names: setting the phone number also sets vendPhoneState.
        this.phoneNumberState = this.vendPhoneState = StateFlowKt.MutableStateFlow("");

        this.amountState = StateFlowKt.MutableStateFlow("");

        this.receiptNumberState = StateFlowKt.MutableStateFlow("");

        // Null means no customer check result is held yet.
        MutableStateFlow customerFlow = StateFlowKt.MutableStateFlow(null);
        this.customerDataState = customerFlow;
        this.customerData = customerFlow;

        // Null until a vend result is stored; the vend renderer skips null.
        MutableStateFlow vendResultFlow = StateFlowKt.MutableStateFlow(null);
        this.vendResultState = vendResultFlow;
        this.vendResult = vendResultFlow;

        MutableStateFlow errorFlow = StateFlowKt.MutableStateFlow(null);
        this.errorMessageState = errorFlow;
        this.errorMessage = FlowKt.asStateFlow(errorFlow);

        MutableStateFlow loadingFlow = StateFlowKt.MutableStateFlow(false);
        this.loadingState = loadingFlow;
        this.loading = FlowKt.asStateFlow(loadingFlow);

        // Step 0 makes the request layout the visible one, per the step renderer.
        MutableStateFlow stepFlow = StateFlowKt.MutableStateFlow(0);
        this.stepState = stepFlow;
        this.step = FlowKt.asStateFlow(stepFlow);
    }
}
