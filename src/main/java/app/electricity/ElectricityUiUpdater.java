package app.electricity;

import P1.u_2;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import ls.co.onepay.functions.CustomerResponse;
import ls.co.onepay.functions.VendElectricityResponse;

/**
 * Renders one kind of view-model value onto the fragment's views. One instance is made per kind,
 * and the kind is fixed at construction.
 */
public final class ElectricityUiUpdater implements FlowCollector {
    // Selects what is rendered: 0 step, 1 loading, 2 error message, 3 customer details, otherwise vend result.
    public final int kind;
    public final PrepaidElectricityFragment fragment;

    /**
     * The fragment's view fields must be bound before the first emit, or emit throws.
     */
    public ElectricityUiUpdater(PrepaidElectricityFragment prepaidElectricityFragment, int i) {
        this.kind = i;
        this.fragment = prepaidElectricityFragment;
    }

    /**
     * Emits that arrive before the fragment's view fields are bound throw instead of being
     * skipped. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            // Exactly one of the four panels is shown: 0 request, 1 details, 2 result, 3 error.
            // Any other step hides all four.
            case 0:
                boolean showRequest = false;
                int step = ((Number) obj).intValue();
                PrepaidElectricityFragment prepaidElectricityFragment = this.fragment;
                View layoutRequest = prepaidElectricityFragment.layoutRequest;
                if (layoutRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutRequest");
                    throw null;
                }
                if (step == 0) {
                    showRequest = true;
                }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so hidden panels take no layout
                // space.
                layoutRequest.setVisibility(showRequest ? 0 : 8);
                View layoutDetails = prepaidElectricityFragment.layoutDetails;
                if (layoutDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutDetails");
                    throw null;
                }
                layoutDetails.setVisibility(step == 1 ? 0 : 8);
                View layoutResult = prepaidElectricityFragment.layoutResult;
                if (layoutResult == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                layoutResult.setVisibility(step == 2 ? 0 : 8);
                View layoutError = prepaidElectricityFragment.layoutError;
                if (layoutError == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutError");
                    throw null;
                }
                layoutError.setVisibility(step == 3 ? 0 : 8);
                return Unit.INSTANCE;
            // A true value shows the loading overlay and false removes it from layout.
            case 1:
                boolean showOverlay = false;
                boolean loading = ((Boolean) obj).booleanValue();
                View loadingOverlay = this.fragment.loadingOverlay;
                if (loadingOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingOverlay");
                    throw null;
                }
                if (loading) {
                    showOverlay = true;
                }
                loadingOverlay.setVisibility(showOverlay ? 0 : 8);
                return Unit.INSTANCE;
            case 2:
                String message = (String) obj;
                // A null message changes nothing. The initial null error state therefore leaves
                // the screen as it is.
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
                    // The reprint button appears only when the current step is 3, the error panel.
                    btnReprint.setVisibility(((Number) ((u_2) errorFragment.getViewModel().step.b).e()).intValue() == 3 ? 0 : 8);
                    // On the request step no error panel is visible. The message is shown as a
                    // long toast instead, and null is handed to errorMessageState.
                    if (((Number) ((u_2) errorFragment.getViewModel().step.b).e()).intValue() == 0) {
                        Toast.makeText(errorFragment.F(), message, 1).show();
                        PrepaidElectricityViewModel viewModel = errorFragment.getViewModel();
                        viewModel.errorMessageState.f(null);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                CustomerResponse customerResponse = (CustomerResponse) obj;
                // A null customer is ignored, so the initial null state renders nothing. The
                // labels keep their earlier text.
                if (customerResponse != null) {
                    PrepaidElectricityFragment customerFragment = this.fragment;
                    TextView tvCustomerName = customerFragment.tvCustomerName;
                    if (tvCustomerName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCustomerName");
                        throw null;
                    }
                    tvCustomerName.setText("Name: " + customerResponse.getCustomername());
                    TextView tvMeterNumber = customerFragment.tvMeterNumber;
                    if (tvMeterNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvMeterNumber");
                        throw null;
                    }
                    tvMeterNumber.setText("Meter: " + customerResponse.getMeter());
                    TextView tvLocation = customerFragment.tvLocation;
                    if (tvLocation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvLocation");
                        throw null;
                    }
                    tvLocation.setText("Location: " + customerResponse.getLocation());
                    TextView tvVendAmount = customerFragment.tvVendAmount;
                    if (tvVendAmount == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvVendAmount");
                        throw null;
                    }
                    // The amount is shown as the response returns it, after the fixed prefix.
                    tvVendAmount.setText("Amount: M " + customerResponse.getAmount());
                }
                return Unit.INSTANCE;
            default:
                VendElectricityResponse vendElectricityResponse = (VendElectricityResponse) obj;
                // A null result is ignored, so the initial null state leaves the token and units
                // labels as they are.
                if (vendElectricityResponse != null) {
                    StringBuilder sb = new StringBuilder();
                    // Each of token1 to token3 that passes the check is written through j_2.w on a
                    // line of its own.
                    if (!L1.k_2.p0(vendElectricityResponse.getToken1())) {
                        sb.append(I0.j_2.w(vendElectricityResponse.getToken1()));
                        sb.append("\n");
                    }
                    if (!L1.k_2.p0(vendElectricityResponse.getToken2())) {
                        sb.append(I0.j_2.w(vendElectricityResponse.getToken2()));
                        sb.append("\n");
                    }
                    if (!L1.k_2.p0(vendElectricityResponse.getToken3())) {
                        sb.append(I0.j_2.w(vendElectricityResponse.getToken3()));
                        sb.append("\n");
                    }
                    // The single token field is used only when token1 was skipped. For example,
                    // with token1 and token2 set, token is ignored and two lines appear.
                    if (L1.k_2.p0(vendElectricityResponse.getToken1()) && !L1.k_2.p0(vendElectricityResponse.getToken())) {
                        sb.append(I0.j_2.w(vendElectricityResponse.getToken()));
                    }
                    // Each appended token ends in a newline, so the joined text goes through t0
                    // before it is displayed.
                    String tokens = L1.k_2.t0(sb.toString()).toString();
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
                    tvUnits.setText("Units: " + vendElectricityResponse.getKwh() + " kWh");
                }
                return Unit.INSTANCE;
        }
    }
}
