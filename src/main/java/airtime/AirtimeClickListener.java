package airtime;

import P1.u_2;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import ls.co.onepay.MainActivity;
import ls.co.onepay.functions.VendAirtimeResponse;

/**
 * Click handler shared by the airtime screen's buttons; the id picks the action. Ids 0, 1, 10 and
 * 11 and every other unlisted id preset the amount field to 50, 100, 5, 10 and 20.
 */
public final class AirtimeClickListener implements View.OnClickListener {
    public final int id;
    public final AirtimeFragment fragment;

    public AirtimeClickListener(AirtimeFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TextView textView;
        Double v;
        double parseDouble;
        String value2;
        String value;
        String value3;
        switch (this.id) {
            case 0:
                textView = (TextView) this.fragment.etAmount;
                if (textView == null) {
                    // A missing view reference never falls through; the throw ends the click.
                    F1.i_2.h("etAmount");
                    throw null;
                } else {
                    textView.setText("50");
                    return;
                }
            case 1:
                textView = (TextView) this.fragment.etAmount;
                if (textView == null) {
                    F1.i_2.h("etAmount");
                    throw null;
                } else {
                    textView.setText("100");
                    return;
                }
            case 2:
                value2 = L1.k_2.t0((String) ((u_2) this.fragment.getViewModel().phoneFlow.b).e()).toString();
                v = L1.j_2.i0((String) ((u_2) this.fragment.getViewModel().amountFlow.b).e());
                // A null parse result counts as 0, so the amount check below rejects it.
                parseDouble = v == null ? 0 : v;
                // The phone check runs before the amount check, so one click shows at most one
                // toast.
                if (value2.length() < 8) {
                    Toast.makeText(this.fragment.requireContext(), "Please enter a valid phone number", 1).show();
                } else {
                    if (parseDouble <= 0) {
                        Toast.makeText(this.fragment.requireContext(), "Please enter a valid airtime amount", 1).show();
                    } else {
                        // Whenever the check against "econet" is false, the label is Vodacom,
                        // whatever the provider value.
                        value = L1.k_2.j0((CharSequence) ((u_2) this.fragment.getViewModel().provider.b).e(), "econet", true) ? "ETL Econet" : "VCL Vodacom";
                        textView = (TextView) this.fragment.tvConfirmPhone;
                        if (textView == null) {
                            F1.i_2.h("tvConfirmPhone");
                            throw null;
                        } else {
                            textView.setText(value2);
                            textView = (TextView) this.fragment.tvConfirmAmount;
                            if (textView == null) {
                                F1.i_2.h("tvConfirmAmount");
                                throw null;
                            } else {
                                // Uses the default locale, so 12.5 shows as M12.50 or, in some
                                // locales, M12,50.
                                textView.setText(String.format("M%.2f", Arrays.copyOf(new Object[]{Double.valueOf(parseDouble)}, 1)));
                                textView = (TextView) this.fragment.tvConfirmProvider;
                                if (textView == null) {
                                    F1.i_2.h("tvConfirmProvider");
                                    throw null;
                                } else {
                                    textView.setText(value);
                                    // Step 1 is the confirmation layout. The step only changes
                                    // after all three confirmation fields are filled.
                                    this.fragment.getViewModel().setSelectedIndex(1);
                                }
                            }
                        }
                    }
                }
                break;
            case 3:
                this.fragment.getViewModel().setSelectedIndex(0);
                break;
            case 4:
                LegacyAirtimeViewModel legacyAirtimeViewModel = this.fragment.getViewModel();
                String str5 = (String) legacyAirtimeViewModel.mutableProvider.e();
                String str6 = L1.k_2.t0((String) legacyAirtimeViewModel.phoneState.e()).toString();
                v = L1.j_2.i0((String) legacyAirtimeViewModel.amountState.e());
                parseDouble = v == null ? 0 : v;
                // Unlike the confirm button, this path has no 8-character minimum on the phone.
                if (L1.k_2.p0(str6)) {
                    // Errors go to errorMessage, which the step-0 collector toasts instead of this
                    // listener.
                    legacyAirtimeViewModel.errorMessage.g(null, "Please enter customer phone number");
                } else {
                    if (parseDouble <= 0) {
                        legacyAirtimeViewModel.errorMessage.g(null, "Please enter a valid airtime amount");
                    } else {
                        // The raw provider value is passed, not the display label built for the
                        // confirmation screen.
                        M1.u_2.k(androidx.lifecycle.k_2.d(legacyAirtimeViewModel), null, 0, new VendAirtimeCoroutine(legacyAirtimeViewModel, str5, str6, parseDouble, null), 3);
                    }
                }
                break;
            case 5:
                // Back from step 0 leaves the screen. From any later step it returns to the
                // request step.
                if (((Number) ((u_2) this.fragment.getViewModel().selectedIndexFlow.b).e()).intValue() == 0) {
                    ((MainActivity) this.fragment.requireActivity()).navigateBack();
                } else {
                    this.fragment.getViewModel().setSelectedIndex(0);
                }
                break;
            case 6:
                VendAirtimeResponse response = (VendAirtimeResponse) ((u_2) this.fragment.getViewModel().response.b).e();
                value = L1.k_2.j0((CharSequence) ((u_2) this.fragment.getViewModel().provider.b).e(), "econet", true) ? "ETL Econet" : "VCL Vodacom";
                // The customer falls back to the entered phone when there is no response or no
                // usable msisdn.
                if (response != null && (value2 = response.getMsisdn()) != null) {
                    if (L1.k_2.p0(value2)) {
                        value2 = (String) ((u_2) this.fragment.getViewModel().phoneFlow.b).e();
                    }
                    value3 = value2 != null ? value2 : (String) ((u_2) this.fragment.getViewModel().phoneFlow.b).e();
                } else {
                    value3 = (String) ((u_2) this.fragment.getViewModel().phoneFlow.b).e();
                }
                // The amount stays 0 when neither the response nor the entered text gives a value.
                parseDouble = 0;
                // Prefer the vended amount; fall back to the entered one.
                Double v2 = response != null && response.getAmount() > 0 ? Double.valueOf(response.getAmount()) : L1.j_2.i0((String) ((u_2) this.fragment.getViewModel().amountFlow.b).e());
                if (v2 != null) {
                    parseDouble = v2.doubleValue();
                }
                // The reference is "N/A" unless the response carries a non-empty transaction id.
                String value4 = "N/A";
                if (response != null) {
                    String transactionId = response.getTransactionId();
                    if (transactionId != null) {
                        if (!L1.k_2.p0(transactionId)) {
                            value4 = transactionId;
                        }
                    }
                }
                // The date is taken from the device clock at print time, not from the vend
                // response.
                String format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                // Example: an amount of 12.5 prints as "LSL 12.50". The label differs from the M
                // prefix used on screen.
                String str3 = D0.f.f("QUICKVEND") + "\n" + D0.f.f("PREPAID AIRTIME") + "\n================================\nDate      : " + format + "\nProvider  : " + value + "\nVendor    : " + "POS Vendor" + "\nCustomer  : " + value3 + "\n" + String.format("Amount    : LSL %.2f", Arrays.copyOf(new Object[]{Double.valueOf(parseDouble)}, 1)) + "\nRef       : " + value4 + "\n--------------------------------\n" + D0.f.f("Airtime Vended Successfully!") + "\n" + D0.f.f("Thank you for using QuickVend") + "\n\n\n\n\n";
                // The outcome of printing is reported through PrintResultCallback id 0, which
                // shows the airtime toasts.
                PrintResultCallback printResultCallback = new PrintResultCallback(0, this.fragment);
                I0.j_2.J(str3, printResultCallback);
                break;
            case 7:
                ((MainActivity) this.fragment.requireActivity()).navigateBack();
                break;
            case 8:
                this.fragment.getViewModel().setSelectedIndex(0);
                break;
            case 9:
                ((MainActivity) this.fragment.requireActivity()).navigateBack();
                break;
            case 10:
                textView = (TextView) this.fragment.etAmount;
                if (textView == null) {
                    F1.i_2.h("etAmount");
                    throw null;
                } else {
                    textView.setText("5");
                    return;
                }
            case 11:
                textView = (TextView) this.fragment.etAmount;
                if (textView == null) {
                    F1.i_2.h("etAmount");
                    throw null;
                } else {
                    textView.setText("10");
                    return;
                }
            default:
                textView = (TextView) this.fragment.etAmount;
                if (textView == null) {
                    F1.i_2.h("etAmount");
                    throw null;
                } else {
                    textView.setText("20");
                    return;
                }
        }
    }
}
