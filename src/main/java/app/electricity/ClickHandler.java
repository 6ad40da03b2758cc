/*
 * Handles every button on the prepaid electricity screen, with kind choosing the action. Input
 * actions read the fragment's view model and check the meter and amount. They then either set an
 * error message or launch a reprint, vend or customer-check task in the view model's scope. Step
 * actions reset the step or navigate back. The receipt and message actions read the last vend
 * result and build text from it: the receipt goes to the printer, and the message text goes to a
 * toast and the debug log.
 */
package app.electricity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import support.LazyFactory;
import kotlin.jvm.internal.Intrinsics;
import printing.ResultHelper;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import airtime.PrintResultCallback;
import ls.co.onepay.MainActivity;
import ls.co.onepay.functions.CustomerResponse;
import ls.co.onepay.functions.VendElectricityResponse;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction: values 0 to 8 each select an action, and any other value runs the
     * customer check.
     */
    public final int kind;
    public final PrepaidElectricityFragment owner;

    public ClickHandler(PrepaidElectricityFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override

    public final void onClick(View view) {
        PrepaidElectricityFragment fragment = owner;
        switch (this.kind) {
            case 0: {
                PrepaidElectricityViewModel vm = fragment.getViewModel();
                String meter = (String) vm.meterNumberState.getValue();
                String receipt = (String) vm.receiptNumberState.getValue();
                Log.d(vm.tag, "performReprintToken: meter=" + meter + ", rcpt=" + receipt);
                // Only the meter is required here, and a blank receipt number is still passed to
                // the task.
                if (StringsKt.isBlank(meter)) {
                    vm.errorMessageState.setValue("Please enter Meter Number");
                } else {
                    // The task runs in the view model's scope, so it is cancelled when that view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ReprintTokenTask(vm, meter, receipt, null));
                }
                break;
            }
            case 1: {
                PrepaidElectricityViewModel vm = fragment.getViewModel();
                CustomerResponse customer = (CustomerResponse) vm.customerDataState.getValue();
                // Without customer data from an earlier check, the click does nothing.
                if (customer != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VendElectricityTask(vm, customer, null));
                }
                break;
            }
            case 2: {
                PrepaidElectricityViewModel vm = fragment.getViewModel();
                // Kinds 2 and 3 both return the flow to step 0.
                vm.stepState.setValue(0);
                break;
            }
            case 3: {
                PrepaidElectricityViewModel vm = fragment.getViewModel();
                vm.stepState.setValue(0);
                break;
            }
            case 4: {
                ((MainActivity) fragment.requireActivity()).navigateBack();
                break;
            }
            case 5: {
                // step is cast to Number and unboxed, so it must hold a value when this button is
                // pressed.
                int step = ((Number) fragment.getViewModel().step.getValue()).intValue();
                // At step 0 the back action leaves the screen, and at any later step it returns to
                // step 0 instead.
                if (step == 0) {
                    ((MainActivity) fragment.requireActivity()).navigateBack();
                } else {
                    PrepaidElectricityViewModel vm = fragment.getViewModel();
                    vm.stepState.setValue(0);
                }
                break;
            }
            case 6: {
                VendElectricityResponse response = (VendElectricityResponse) fragment.getViewModel().vendResult.getValue();
                // Nothing is printed until a vend result has been stored.
                if (response != null) {
                    String agent = response.getAgentChannel();
                    // A blank agent channel falls back to a fixed label.
                    if (StringsKt.isBlank(agent)) agent = "Brightline Agent";
                    
                    Double amountValue = StringsKt.toDoubleOrNull(response.getAmount());
                    // An amount that doesn't parse as a number becomes 0.0 and prints as 0.00.
                    double amountPaid = amountValue != null ? amountValue : 0.0;
                    String phone = (String) fragment.getViewModel().vendPhoneState.getValue();
                    String reference = response.getReceipt();
                    String meterNo = response.getMeter();
                    String customerName = response.getCustomername();
                    String masterToken = response.getToken();
                    Double unitsValue = StringsKt.toDoubleOrNull(response.getKwh());
                    double units = unitsValue != null ? unitsValue : 0.0;
                    String token1 = response.getToken1();
                    String token2 = response.getToken2();
                    String token3 = response.getToken3();
                    String vatNumber = response.getVatNumber();
                    // Blank VAT and call centre numbers fall back to fixed values.
                    String vatNumField = StringsKt.isBlank(vatNumber) ? "50007525" : vatNumber;
                    String callCentreNumber = response.getCallCentreNumber();
                    String callCentreNumberField = StringsKt.isBlank(callCentreNumber) ? "+000 5550 0100" : callCentreNumber;
                    
                    // These checks throw if any listed value is null, so no receipt is printed
                    // with one of these fields missing.
                    Intrinsics.checkNotNullParameter(phone, "phone");
                    Intrinsics.checkNotNullParameter(reference, "reference");
                    Intrinsics.checkNotNullParameter(meterNo, "meterNo");
                    Intrinsics.checkNotNullParameter(customerName, "customerName");
                    Intrinsics.checkNotNullParameter(masterToken, "token");
                    Intrinsics.checkNotNullParameter(token1, "token1");
                    Intrinsics.checkNotNullParameter(token2, "token2");
                    Intrinsics.checkNotNullParameter(token3, "token3");
                    
                    // The pattern gives month, day and two-digit year with 24-hour time, in the
                    // device's default locale. The time is taken when printing, not from the vend
                    // result.
                    SimpleDateFormat sdf = new SimpleDateFormat("M/d/yy HH:mm:ss", Locale.getDefault());
                    String dateTime = sdf.format(new Date());
                    StringBuilder sb = new StringBuilder();
                    sb.append(LazyFactory.centerLine("*** NORTHGRID PREPAID ***"));
                    sb.append("\n\n");
                    sb.append("Agent Channel : ").append(agent).append('\n');
                    sb.append("Date/Time : ").append(dateTime).append('\n');
                    sb.append("Ref/Receipt   : ").append(reference).append('\n');
                    sb.append("Meter Number  : ").append(meterNo).append('\n');
                    sb.append("Meter Owner   : ").append(customerName).append('\n');
                    sb.append("VAT Number    : ").append(vatNumField).append('\n');
                    sb.append("--------------------------------\n");
                    // %.2f rounds, so 12.345 prints as "12.35", and the decimal mark follows the
                    // default locale.
                    sb.append(String.format("Purchase Amt  : LSL %.2f", amountPaid)).append('\n');
                    // Units that don't parse print as 0.00.
                    sb.append(String.format("Units (kWh)   : %.2f", units)).append('\n');
                    sb.append("--------------------------------\n");
                    sb.append(LazyFactory.centerLine("TOKEN NUMBER(S)")).append('\n');
                    // Each non-blank token gets its own line through centerLine, and blank ones
                    // are skipped without leaving a gap.
                    if (!StringsKt.isBlank(token1)) {
                        sb.append(LazyFactory.centerLine(ResultHelper.formatToken(token1))).append('\n');
                    }
                    if (!StringsKt.isBlank(token2)) {
                        sb.append(LazyFactory.centerLine(ResultHelper.formatToken(token2))).append('\n');
                    }
                    if (!StringsKt.isBlank(token3)) {
                        sb.append(LazyFactory.centerLine(ResultHelper.formatToken(token3))).append('\n');
                    }
                    // The master token prints only when token1 is blank. With token1 blank, token2
                    // "A" and master "M", the lines are A, then M.
                    if (StringsKt.isBlank(token1) && !StringsKt.isBlank(masterToken)) {
                        sb.append(LazyFactory.centerLine(ResultHelper.formatToken(masterToken))).append('\n');
                    }
                    sb.append("--------------------------------\n");
                    sb.append("Northgrid Call Centre: ").append(callCentreNumberField).append('\n');
                    sb.append(LazyFactory.centerLine("Thank you for using Brightline")).append("\n\n");
                    
                    String printString = sb.toString();
                    // Printing is handed to ResultHelper together with a callback tied to this
                    // fragment.
                    PrintResultCallback callback = new PrintResultCallback(1, fragment);
                    ResultHelper.print(printString, callback);
                }
                break;
            }
            case 7: {
                // Builds a text message from the same vend result; without a result the click does
                // nothing.
                VendElectricityResponse response = (VendElectricityResponse) fragment.getViewModel().vendResult.getValue();
                if (response != null) {
                    String agent = response.getAgentChannel();
                    if (StringsKt.isBlank(agent)) agent = "Brightline Agent";
                    
                    String reference = response.getReceipt();
                    String meterNo = response.getMeter();
                    String customerName = response.getCustomername();
                    String masterToken = response.getToken();
                    Double unitsValue = StringsKt.toDoubleOrNull(response.getKwh());
                    double units = unitsValue != null ? unitsValue.doubleValue() : 0.0;
                    String token1 = response.getToken1();
                    String token2 = response.getToken2();
                    String token3 = response.getToken3();
                    String callCentreRaw = response.getCallCentreNumber();
                    String callCentreNumberField = StringsKt.isBlank(callCentreRaw) ? "+000 5550 0100" : callCentreRaw;
                    
                    Intrinsics.checkNotNullParameter(reference, "reference");
                    Intrinsics.checkNotNullParameter(meterNo, "meterNo");
                    Intrinsics.checkNotNullParameter(customerName, "customerName");
                    Intrinsics.checkNotNullParameter(masterToken, "token");
                    Intrinsics.checkNotNullParameter(token1, "token1");
                    Intrinsics.checkNotNullParameter(token2, "token2");
                    Intrinsics.checkNotNullParameter(token3, "token3");
                    
                    // Tokens follow the receipt's rule, one per line: token1 to token3 when not
                    // blank, plus the master token only if token1 is blank.
                    StringBuilder tokensBuilder = new StringBuilder();
                    if (!StringsKt.isBlank(token1)) tokensBuilder.append(ResultHelper.formatToken(token1)).append("\n");
                    if (!StringsKt.isBlank(token2)) tokensBuilder.append(ResultHelper.formatToken(token2)).append("\n");
                    if (!StringsKt.isBlank(token3)) tokensBuilder.append(ResultHelper.formatToken(token3)).append("\n");
                    if (StringsKt.isBlank(token1) && !StringsKt.isBlank(masterToken)) {
                        tokensBuilder.append(ResultHelper.formatToken(masterToken)).append("\n");
                    }
                    
                    // Trimming drops the newline after the last token, so the token block ends
                    // where the Units line begins.
                    String strippedTokens = StringsKt.trim(tokensBuilder.toString()).toString();
                    StringBuilder smsTpl = new StringBuilder("\n        Northgrid Prepaid\n        Token(s):\n        ");
                    // The units are formatted on their own, so a '%' in a server value stays plain text.
                    smsTpl.append(strippedTokens).append("\n        Units: ").append(String.format("%.2f", units)).append(" kWh\n        Meter: ").append(meterNo).append("\n        Owner: ");
                    smsTpl.append(customerName).append("\n        Ref: ").append(reference).append("\n        Agent: ");
                    smsTpl.append(agent).append("\n        Northgrid Call Centre: ").append(callCentreNumberField).append("\n    ");
                    
                    // Indentation in the template is removed.
                    String smsText = StringsKt.trimIndent(smsTpl.toString());
                    
                    Context context = fragment.getContext();
                    // The toast names the phone number entered on the vend form, and the message
                    // text itself goes only to the debug log.
                    String msg = "Token ready for " + fragment.getViewModel().vendPhoneState.getValue();
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    Log.d("SMS_DEBUG", smsText);
                }
                break;
            }
            case 8: {
                Context context = fragment.getContext();
                Toast.makeText(context, "Reprinting last token...", Toast.LENGTH_LONG).show();
                break;
            }
            default: {
                PrepaidElectricityViewModel vm = fragment.getViewModel();
                String meter = (String) vm.meterNumberState.getValue();
                String phone = (String) vm.phoneNumberState.getValue();
                // A blank or non-numeric amount parses to null and becomes 0.0, which the check
                // below rejects.
                Double amountValue = StringsKt.toDoubleOrNull((String) vm.amountState.getValue());
                double amount = amountValue != null ? amountValue.doubleValue() : 0.0;
                
                Log.d(vm.tag, "performCustomerCheck: meter=" + meter + ", ph=" + phone + ", amt=" + amount);
                
                // For example, meter "123" with amount "0" or "abc" sets the error, while amount
                // "50" launches the check.
                if (StringsKt.isBlank(meter) || amount <= 0.0) {
                    vm.errorMessageState.setValue("Please fill all fields correctly");
                } else {
                    // The phone number is logged but not passed on, so the check uses only the
                    // meter and the amount.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CustomerCheckTask(vm, meter, amount, null));
                }
                break;
            }
        }
    }
}
