/*
 * Renders the airtime screen's UI state as flows emit it. The id decides what a value means: 0 is
 * a step number, 1 a loading flag, 2 an error message and any other id a vend response. emit
 * writes the value into the fragment's views. Each view field is checked first and throws
 * UninitializedPropertyAccessException if it was never set, so collection must start only after
 * the fragment has bound its views. emit never suspends and always returns Unit.
 */
package airtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ls.co.onepay.functions.VendAirtimeResponse;

public final class UiStateCollector implements FlowCollector {
    public final int id;
    public final AirtimeFragment fragment;

    public UiStateCollector(AirtimeFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        TextView textView;
        View view;
        String phone;
        String reference;
        String text;
        switch (this.id) {
            case 0:
                // Exactly one of the four layouts is visible for steps 0 to 3; any other step,
                // such as 4 or -1, hides all four.
                int step = ((Number) value).intValue();
                view = this.fragment.layoutRequest;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutRequest");
                    throw null;
                }
                view.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
                view = this.fragment.layoutConfirm;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutConfirmation");
                    throw null;
                }
                view.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
                view = this.fragment.layoutResult;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                view.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
                view = this.fragment.layoutError;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutError");
                    throw null;
                }
                view.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
                return unit;
            case 1:
                boolean loading = (Boolean) value;
                view = this.fragment.loadingOverlay;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingOverlay");
                    throw null;
                }
                // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
                view.setVisibility(loading ? View.VISIBLE : View.GONE);
                return unit;
            case 2:
                String message = (String) value;
                // A null message leaves the views as they are, including any earlier error text.
                if (message != null) {
                    textView = this.fragment.tvErrorMessage;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvErrorMessage");
                        throw null;
                    }
                    textView.setText(message);
                    // The toast appears only while the view model's selected index is 0; otherwise
                    // the message is shown only in tvErrorMessage. After the toast the view
                    // model's error is set back to null.
                    if (((Number) this.fragment.getViewModel().selectedIndexFlow.getValue()).intValue() == 0) {
                        Toast.makeText(this.fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                        this.fragment.getViewModel().errorMessage.setValue(null);
                    }
                }
                return unit;
            default:
                VendAirtimeResponse response = (VendAirtimeResponse) value;
                // A null response leaves the result views unchanged.
                if (response != null) {
                    textView = this.fragment.tvResultPhone;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvResultPhone");
                        throw null;
                    }
                    text = response.getMsisdn();
                    // A blank msisdn from the response falls back to the phone number the user
                    // typed.
                    if (StringsKt.isBlank(text)) {
                        phone = (String) this.fragment.getViewModel().phoneFlow.getValue();
                    } else {
                        phone = text;
                    }
                    textView.setText("Phone: " + phone);
                    textView = this.fragment.tvResultAmount;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvResultAmount");
                        throw null;
                    }
                    double amount = 0;
                    // Only a positive response amount is used; otherwise the typed amount is
                    // parsed, and unparseable input gives 0. For example, a response amount of 0
                    // with "25" typed shows "Amount: M25.00", and "abc" shows "Amount: M0.00".
                    if (response.getAmount() > 0) {
                        amount = response.getAmount();
                    } else {
                        Double parsed = StringsKt.toDoubleOrNull((String) this.fragment.getViewModel().amountFlow.getValue());
                        if (parsed != null) {
                            amount = parsed;
                        }
                    }
                    // String.format uses the default locale, so the decimal separator may be a
                    // comma on some devices.
                    String amountText = String.format("Amount: M%.2f", amount);
                    textView.setText(amountText);
                    textView = this.fragment.tvResultReference;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvResultRef");
                        throw null;
                    }
                    text = response.getTransactionId();
                    String prefix = "Ref: ";
                    // A blank transaction id is shown as "Ref: N/A".
                    if (StringsKt.isBlank(text)) {
                        reference = "N/A";
                    } else {
                        reference = text;
                    }
                    textView.setText(prefix + String.valueOf(reference));
                }
                return unit;
        }
    }
}
