package airtime;

import P1.u_2;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

import ls.co.onepay.functions.VendAirtimeResponse;

/**
 * Collector for one view model stream. The id picks it: 0 is the step, 1 loading, 2 the error
 * message, and any other id the vend response.
 */
public final class UiStateCollector implements P1.h_2 {
    public final int id;
    public final AirtimeFragment fragment;

    public UiStateCollector(AirtimeFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object pair, w1.d_2 continuation) {
        Object unit = t1.k_2.a;
        TextView textView;
        View view;
        String str;
        String str3;
        String string2;
        switch (this.id) {
            case 0:
                int iVal = ((Number) pair).intValue();
                view = (View) this.fragment.layoutInput;
                if (view == null) {
                    F1.i_2.h("layoutRequest");
                    throw null;
                }
                // 0 means VISIBLE and 8 means GONE. Steps 0 to 3 each show exactly one layout; any
                // other value hides all four.
                view.setVisibility(iVal == 0 ? 0 : 8);
                view = (View) this.fragment.layoutConfirm;
                if (view == null) {
                    F1.i_2.h("layoutConfirmation");
                    throw null;
                }
                view.setVisibility(iVal == 1 ? 0 : 8);
                view = (View) this.fragment.layoutResult;
                if (view == null) {
                    F1.i_2.h("layoutResult");
                    throw null;
                }
                view.setVisibility(iVal == 2 ? 0 : 8);
                view = (View) this.fragment.layoutError;
                if (view == null) {
                    F1.i_2.h("layoutError");
                    throw null;
                }
                view.setVisibility(iVal == 3 ? 0 : 8);
                return unit;
            case 1:
                boolean booleanValue = (Boolean) pair;
                view = (View) this.fragment.loadingOverlay;
                if (view == null) {
                    F1.i_2.h("loadingOverlay");
                    throw null;
                }
                // The overlay is shown only while loading is true.
                view.setVisibility(booleanValue ? 0 : 8);
                return unit;
            case 2:
                String message = (String) pair;
                // A null message leaves the previous error text in place.
                if (message != null) {
                    textView = (TextView) this.fragment.tvErrorMessage;
                    if (textView == null) {
                        F1.i_2.h("tvErrorMessage");
                        throw null;
                    }
                    textView.setText(message);
                    // On the request step the message is also toasted and errorMessage is given
                    // null. On other steps it only appears in the error layout.
                    if (((Number) ((u_2) this.fragment.getViewModel().selectedIndexFlow.b).e()).intValue() == 0) {
                        Toast.makeText(this.fragment.requireContext(), message, 1).show();
                        this.fragment.getViewModel().errorMessage.f(null);
                    }
                }
                return unit;
            default:
                VendAirtimeResponse response = (VendAirtimeResponse) pair;
                if (response != null) {
                    textView = (TextView) this.fragment.tvResultMessage;
                    if (textView == null) {
                        F1.i_2.h("tvResultPhone");
                        throw null;
                    }
                    string2 = response.getMsisdn();
                    // A blank msisdn falls back to the phone the user entered.
                    if (L1.k_2.p0(string2)) {
                        str = (String) ((u_2) this.fragment.getViewModel().phoneFlow.b).e();
                    } else {
                        str = string2;
                    }
                    textView.setText("Phone: " + str);
                    textView = (TextView) this.fragment.tvResultStatus;
                    if (textView == null) {
                        F1.i_2.h("tvResultAmount");
                        throw null;
                    }
                    double amount = 0;
                    // A positive vended amount wins; otherwise the entered amount is used, or 0 if
                    // that is null. For example, 12.5 shows as Amount: M12.50.
                    if (response.getAmount() > 0) {
                        amount = response.getAmount();
                    } else {
                        Double parsed = L1.j_2.i0((String) ((u_2) this.fragment.getViewModel().amountFlow.b).e());
                        if (parsed != null) {
                            amount = parsed;
                        }
                    }
                    String valueOf = String.format("Amount: M%.2f", Arrays.copyOf(new Object[]{new Double(amount)}, 1));
                    textView.setText(valueOf);
                    textView = (TextView) this.fragment.tvResultReference;
                    if (textView == null) {
                        F1.i_2.h("tvResultRef");
                        throw null;
                    }
                    string2 = response.getTransactionId();
                    String str2 = "Ref: ";
                    // A blank transaction id is shown as "Ref: N/A".
                    if (L1.k_2.p0(string2)) {
                        str3 = "N/A";
                    } else {
                        str3 = string2;
                    }
                    textView.setText(str2 + String.valueOf(str3));
                }
                return unit;
        }
    }
}
