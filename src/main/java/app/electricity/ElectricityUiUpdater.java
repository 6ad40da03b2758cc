/*
 * Renders view-model values onto the fragment's views as a flow collector, with kind choosing
 * which value type emit expects and how it is drawn. Each emitted value is cast to the type its
 * branch needs, so one instance must only collect the flow that matches its kind, or the cast
 * throws ClassCastException. Every branch reads the fragment's bound view fields, throwing if
 * onViewCreated has not filled them, and returns Unit without suspending. The error branch also
 * reads the current step and writes back to the view model.
 */
package app.electricity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

import ls.co.onepay.functions.CustomerResponse;
import ls.co.onepay.functions.VendElectricityResponse;
import printing.ResultHelper;

public final class ElectricityUiUpdater implements FlowCollector {
    // Selects what is rendered: 0 step, 1 loading, 2 error message, 3 customer details, otherwise vend result.
    public final int kind;
    /**
     * Owner of the views written here and, for the error branch, the route to the view model.
     */
    public final PrepaidElectricityFragment fragment;

    public ElectricityUiUpdater(PrepaidElectricityFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // No branch suspends, so emit finishes its view updates before the collector takes the
        // next value.
        switch (this.kind) {
            case 0:
                boolean showRequest = false;
                // Only one of the four layouts ends up visible: e.g. step 2 shows layoutResult and
                // hides layoutRequest, layoutDetails and layoutError, while a step outside 0 to 3
                // hides all four.
                int step = ((Number) value).intValue();
                PrepaidElectricityFragment fragment = this.fragment;
                View layoutRequest = fragment.layoutRequest;
                if (layoutRequest == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; the same pattern guards every view read in this
                    // class.
                    Intrinsics.throwUninitializedPropertyAccessException("layoutRequest");
                    throw null;
                }
                if (step == 0) {
                    showRequest = true;
                }
                layoutRequest.setVisibility(showRequest ? View.VISIBLE : View.GONE);
                View layoutDetails = fragment.layoutDetails;
                if (layoutDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutDetails");
                    throw null;
                }
                layoutDetails.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
                View layoutResult = fragment.layoutResult;
                if (layoutResult == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                layoutResult.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
                View layoutError = fragment.layoutError;
                if (layoutError == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutError");
                    throw null;
                }
                layoutError.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 1:
                boolean showOverlay = false;
                // A null value throws NullPointerException on unboxing; true shows the overlay and
                // false hides it.
                boolean loading = ((Boolean) value).booleanValue();
                View loadingOverlay = this.fragment.loadingOverlay;
                if (loadingOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingOverlay");
                    throw null;
                }
                if (loading) {
                    showOverlay = true;
                }
                loadingOverlay.setVisibility(showOverlay ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 2:
                String message = (String) value;
                // A null message, such as the one written back below, leaves the screen unchanged.
                if (message != null) {
                    PrepaidElectricityFragment errorFragment = this.fragment;
                    TextView tvErrorMessage = errorFragment.tvErrorMessage;
                    if (tvErrorMessage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvErrorMessage");
                        throw null;
                    }
                    tvErrorMessage.setText(message);
                    View btnReprint = errorFragment.btnReprint;
                    if (btnReprint == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnReprint");
                        throw null;
                    }
                    // The step is read from the view model at emit time, so the reprint button
                    // shows only when the step is 3 at the moment the message arrives.
                    btnReprint.setVisibility(((Number) errorFragment.getViewModel().step.getValue()).intValue() == 3 ? View.VISIBLE : View.GONE);
                    // At step 0 the step renderer keeps the error layout hidden, so the message is
                    // also shown as a long toast and then cleared.
                    if (((Number) errorFragment.getViewModel().step.getValue()).intValue() == 0) {
                        Toast.makeText(errorFragment.requireContext(), message, Toast.LENGTH_LONG).show();
                        PrepaidElectricityViewModel viewModel = errorFragment.getViewModel();
                        // Setting null makes the next error count as a change even if its text
                        // matches this one, since a StateFlow skips values equal to its current
                        // one.
                        viewModel.errorMessageState.setValue(null);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                CustomerResponse customer = (CustomerResponse) value;
                // A null customer leaves the detail views as they were.
                if (customer != null) {
                    PrepaidElectricityFragment customerFragment = this.fragment;
                    TextView tvCustomerName = customerFragment.tvCustomerName;
                    if (tvCustomerName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCustomerName");
                        throw null;
                    }
                    tvCustomerName.setText("Name: " + customer.getCustomername());
                    TextView tvMeterNumber = customerFragment.tvMeterNumber;
                    if (tvMeterNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvMeterNumber");
                        throw null;
                    }
                    tvMeterNumber.setText("Meter: " + customer.getMeter());
                    TextView tvLocation = customerFragment.tvLocation;
                    if (tvLocation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLocation");
                        throw null;
                    }
                    tvLocation.setText("Location: " + customer.getLocation());
                    TextView tvVendAmount = customerFragment.tvVendAmount;
                    if (tvVendAmount == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvVendAmount");
                        throw null;
                    }
                    // The amount is shown as the response gives it, e.g. an amount of 50 reads as
                    // Amount: M 50.
                    tvVendAmount.setText("Amount: M " + customer.getAmount());
                }
                return Unit.INSTANCE;
            default:
                VendElectricityResponse response = (VendElectricityResponse) value;
                // A null result leaves the token and units views untouched.
                if (response != null) {
                    StringBuilder sb = new StringBuilder();
                    // Each of token1 to token3 that passes the check is written through formatToken on a
                    // line of its own.
                    if (!StringsKt.isBlank(response.getToken1())) {
                        sb.append(ResultHelper.formatToken(response.getToken1()));
                        sb.append("\n");
                    }
                    if (!StringsKt.isBlank(response.getToken2())) {
                        sb.append(ResultHelper.formatToken(response.getToken2()));
                        sb.append("\n");
                    }
                    if (!StringsKt.isBlank(response.getToken3())) {
                        sb.append(ResultHelper.formatToken(response.getToken3()));
                        sb.append("\n");
                    }
                    // The plain token field is a fallback used only when token1 is blank; e.g.
                    // token1 blank, token2 A and token B give A then B on separate lines, each
                    // through formatToken.
                    if (StringsKt.isBlank(response.getToken1()) && !StringsKt.isBlank(response.getToken())) {
                        sb.append(ResultHelper.formatToken(response.getToken()));
                    }
                    // Each appended token ends in a newline, so the joined text goes through trim
                    // before it is displayed.
                    String tokens = StringsKt.trim(sb.toString()).toString();
                    PrepaidElectricityFragment vendFragment = this.fragment;
                    TextView tvToken = vendFragment.tvToken;
                    if (tvToken == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvToken");
                        throw null;
                    }
                    tvToken.setText(tokens);
                    TextView tvUnits = vendFragment.tvUnits;
                    if (tvUnits == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvUnits");
                        throw null;
                    }
                    // The kWh value is appended as the response gives it, e.g. 12.5 becomes Units:
                    // 12.5 kWh.
                    tvUnits.setText("Units: " + response.getKwh() + " kWh");
                }
                return Unit.INSTANCE;
        }
    }
}
