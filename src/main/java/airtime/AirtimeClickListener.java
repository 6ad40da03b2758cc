/*
 * Turns clicks on the airtime screen into one action, chosen by the id fixed at construction:
 * presetting the amount field, checking input and filling the confirmation step, launching a vend,
 * printing a receipt, or moving back. It reads the entered phone, amount and provider from the
 * fragment's view model and writes to the fragment's text views. It changes the screen step only
 * through setSelectedIndex, where 0 is the request step and 1 is confirmation. The vend result is
 * not handled here: VendAirtimeCoroutine stores the response or error and sets the next step, and
 * the printing result comes back through PrintResultCallback.
 */
package airtime;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import ls.co.onepay.MainActivity;
import ls.co.onepay.functions.VendAirtimeResponse;
import printing.ResultHelper;
import support.LazyFactory;

/**
 * Click handler shared by the airtime screen's buttons; the id picks the action. Ids 0, 1, 10 and
 * 11 and every other unlisted id preset the amount field to 50, 100, 5, 10 and 20.
 */
public final class AirtimeClickListener implements View.OnClickListener {
    /**
     * The id is fixed for the listener's lifetime, so each button needs its own instance; an id
     * outside 0 to 11 falls to the default branch.
     */
    public final int id;
    /**
     * Supplies the views, view model, context and activity, which each branch reads at click time
     * rather than at construction.
     */
    public final AirtimeFragment fragment;

    public AirtimeClickListener(AirtimeFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // These locals are shared by several branches, and each branch assigns what it reads
        // before using it.
        TextView textView;
        Double parsed;
        double amount;
        String phone;
        String providerLabel;
        String customer;
        // Preset branches return straight after setting the text; every other branch breaks out.
        switch (this.id) {
            case 0:
                textView = this.fragment.etAmount;
                if (textView == null) {
                    // A missing view reference never falls through; the throw ends the click.
                    Intrinsics.throwUninitializedPropertyAccessException("etAmount");
                    throw null;
                } else {
                    textView.setText("50");
                    return;
                }
            case 1:
                textView = this.fragment.etAmount;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etAmount");
                    throw null;
                } else {
                    textView.setText("100");
                    return;
                }
            case 2:
                // The phone is trimmed before the length check, so " 1234567 " counts as 7
                // characters and is rejected, while "12345678" passes.
                phone = StringsKt.trim((String) this.fragment.getViewModel().phoneFlow.getValue()).toString();
                parsed = StringsKt.toDoubleOrNull((String) this.fragment.getViewModel().amountFlow.getValue());
                // A null parse result counts as 0, so the amount check below rejects it.
                amount = parsed == null ? 0 : parsed;
                // The phone check runs before the amount check, so one click shows at most one
                // toast.
                if (phone.length() < 8) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the toast is built.
                    Toast.makeText(this.fragment.requireContext(), "Please enter a valid phone number", Toast.LENGTH_LONG).show();
                } else {
                    // This also rejects negative entries: "-5" parses to -5.0 and fails here.
                    if (amount <= 0) {
                        Toast.makeText(this.fragment.requireContext(), "Please enter a valid airtime amount", Toast.LENGTH_LONG).show();
                    } else {
                        // Whenever the check against "econet" is false, the label is Vodacom,
                        // whatever the provider value.
                        providerLabel = StringsKt.contains((CharSequence) this.fragment.getViewModel().provider.getValue(), "econet", true) ? "ETL Econet" : "VCL Vodacom";
                        // The confirmation fields are filled in the order phone, amount, provider,
                        // so a missing later view throws after the earlier fields were already
                        // written.
                        textView = this.fragment.tvConfirmPhone;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvConfirmPhone");
                            throw null;
                        } else {
                            // The trimmed phone is shown, not the raw entered text.
                            textView.setText(phone);
                            textView = this.fragment.tvConfirmAmount;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvConfirmAmount");
                                throw null;
                            } else {
                                // Uses the default locale, so 12.5 shows as M12.50 or, in some
                                // locales, M12,50.
                                textView.setText(String.format("M%.2f", amount));
                                textView = this.fragment.tvConfirmProvider;
                                if (textView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvConfirmProvider");
                                    throw null;
                                } else {
                                    textView.setText(providerLabel);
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
                // Goes back from confirmation to the request step without clearing any entered
                // value.
                this.fragment.getViewModel().setSelectedIndex(0);
                break;
            case 4:
                // This branch reads mutableProvider, phoneState and amountState, not the provider,
                // phoneFlow and amountFlow that the confirm branch uses. When both checks pass, it
                // launches VendAirtimeCoroutine in the view model's scope and returns at once, so
                // the click never waits for the vend.
                LegacyAirtimeViewModel legacyAirtimeViewModel = this.fragment.getViewModel();
                String provider = (String) legacyAirtimeViewModel.mutableProvider.getValue();
                String customerPhone = StringsKt.trim((String) legacyAirtimeViewModel.phoneState.getValue()).toString();
                parsed = StringsKt.toDoubleOrNull((String) legacyAirtimeViewModel.amountState.getValue());
                amount = parsed == null ? 0 : parsed;
                // Unlike the confirm button, this path has no 8-character minimum on the phone.
                if (StringsKt.isBlank(customerPhone)) {
                    // Errors go to errorMessage, which the step-0 collector toasts instead of this
                    // listener.
                    legacyAirtimeViewModel.errorMessage.setValue("Please enter customer phone number");
                } else {
                    // An amount that failed to parse is 0 here, so it gets the same message as a
                    // zero or negative amount.
                    if (amount <= 0) {
                        legacyAirtimeViewModel.errorMessage.setValue("Please enter a valid airtime amount");
                    } else {
                        // The raw provider value is passed, not the display label built for the
                        // confirmation screen.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(legacyAirtimeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VendAirtimeCoroutine(legacyAirtimeViewModel, provider, customerPhone, amount, null));
                    }
                }
                break;
            case 5:
                // Back from step 0 leaves the screen. From any later step it returns to the
                // request step.
                if (((Number) this.fragment.getViewModel().selectedIndexFlow.getValue()).intValue() == 0) {
                    ((MainActivity) this.fragment.requireActivity()).navigateBack();
                } else {
                    // From the confirmation, result or error step, back returns to the request
                    // step instead of leaving the screen.
                    this.fragment.getViewModel().setSelectedIndex(0);
                }
                break;
            case 6:
                // Case 6 prints a receipt. The response is null when no successful vend has been
                // stored, and every receipt field then falls back to the entered values or fixed
                // text.
                VendAirtimeResponse response = (VendAirtimeResponse) this.fragment.getViewModel().response.getValue();
                // Same label rule as the confirm branch, evaluated again at print time.
                providerLabel = StringsKt.contains((CharSequence) this.fragment.getViewModel().provider.getValue(), "econet", true) ? "ETL Econet" : "VCL Vodacom";
                // The customer falls back to the entered phone when there is no response or no
                // usable msisdn.
                if (response != null && (phone = response.getMsisdn()) != null) {
                    // A blank msisdn such as "  " is replaced by the entered phone.
                    if (StringsKt.isBlank(phone)) {
                        phone = (String) this.fragment.getViewModel().phoneFlow.getValue();
                    }
                    // phone can be null here only if the entered phone value is itself null.
                    customer = phone != null ? phone : (String) this.fragment.getViewModel().phoneFlow.getValue();
                } else {
                    customer = (String) this.fragment.getViewModel().phoneFlow.getValue();
                }
                // The amount stays 0 when neither the response nor the entered text gives a value.
                amount = 0;
                // Prefer the vended amount; fall back to the entered one.
                Double amountValue = response != null && response.getAmount() > 0 ? Double.valueOf(response.getAmount()) : StringsKt.toDoubleOrNull((String) this.fragment.getViewModel().amountFlow.getValue());
                // Example: a response amount of 30 prints 30.00; a response amount of 0 with "25"
                // entered prints 25.00; no response with "abc" entered prints 0.00.
                if (amountValue != null) {
                    amount = amountValue.doubleValue();
                }
                // The reference is "N/A" unless the response carries a non-empty transaction id.
                String reference = "N/A";
                // Both a null id and a blank id leave the reference as "N/A".
                if (response != null) {
                    String transactionId = response.getTransactionId();
                    if (transactionId != null) {
                        if (!StringsKt.isBlank(transactionId)) {
                            reference = transactionId;
                        }
                    }
                }
                // The date is taken from the device clock at print time, not from the vend
                // response.
                String date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                // Example: an amount of 12.5 prints as "LSL 12.50". The label differs from the M
                // prefix used on screen.
                String receipt = LazyFactory.centerLine("QUICKVEND") + "\n" + LazyFactory.centerLine("PREPAID AIRTIME") + "\n================================\nDate      : " + date + "\nProvider  : " + providerLabel + "\nVendor    : " + "POS Vendor" + "\nCustomer  : " + customer + "\n" + String.format("Amount    : LSL %.2f", amount) + "\nRef       : " + reference + "\n--------------------------------\n" + LazyFactory.centerLine("Airtime Vended Successfully!") + "\n" + LazyFactory.centerLine("Thank you for using QuickVend") + "\n\n\n\n\n";
                // The outcome of printing is reported through PrintResultCallback id 0, which
                // shows the airtime toasts.
                PrintResultCallback printResultCallback = new PrintResultCallback(0, this.fragment);
                // The whole receipt text and the callback are handed over; this branch neither
                // waits for nor checks the printing result.
                ResultHelper.print(receipt, printResultCallback);
                break;
            // Leaves the screen from whatever step is showing.
            case 7:
                ((MainActivity) this.fragment.requireActivity()).navigateBack();
                break;
            // Returns to the request step, keeping whatever was entered.
            case 8:
                this.fragment.getViewModel().setSelectedIndex(0);
                break;
            // Leaves the screen in the same way as case 7.
            case 9:
                ((MainActivity) this.fragment.requireActivity()).navigateBack();
                break;
            // Cases 10, 11 and default repeat the preset pattern of cases 0 and 1 with other
            // amounts.
            case 10:
                textView = this.fragment.etAmount;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etAmount");
                    throw null;
                } else {
                    textView.setText("5");
                    return;
                }
            case 11:
                textView = this.fragment.etAmount;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etAmount");
                    throw null;
                } else {
                    textView.setText("10");
                    return;
                }
            default:
                textView = this.fragment.etAmount;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etAmount");
                    throw null;
                } else {
                    textView.setText("20");
                    return;
                }
        }
    }
}
