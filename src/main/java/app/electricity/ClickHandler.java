package app.electricity;

import state.MutableState;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import helpers.HashHelper;
import support.LazyFactory;
import checks.ArgChecks;
import printing.ResultHelper;
import text.NumberExtensions;
import text.StringExtensions;
import text.TextFormatter;
import coroutines.CoroutineLauncher;
import airtime.PrintResultCallback;
import ls.co.onepay.MainActivity;
import ls.co.onepay.functions.CustomerResponse;
import ls.co.onepay.functions.VendElectricityResponse;

/**
 * One click listener shared by many buttons. The kind chosen at construction selects the action.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final PrepaidElectricityFragment owner;

    public ClickHandler(PrepaidElectricityFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override

    public final void onClick(View v) {
        PrepaidElectricityFragment fragment = owner;
        switch (this.kind) {
            case 0: {
                PrepaidElectricityViewModel vm = fragment.getViewModel();
                String meter = (String) vm.meterNumberState.getValue();
                String rcpt = (String) vm.receiptNumberState.getValue();
                Log.d(vm.tag, "performReprintToken: meter=" + meter + ", rcpt=" + rcpt);
                // Reprint needs only the meter number. The receipt number is passed through even
                // if it is blank.
                if (StringExtensions.isBlank(meter)) {
                    vm.errorMessageState.updateState(null, "Please enter Meter Number");
                } else {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, 0, 
                    new ReprintTokenTask(vm, meter, rcpt, null), 3);
                }
                break;
            }
            case 1: {
                PrepaidElectricityViewModel vm = fragment.getViewModel();
                CustomerResponse customer = (CustomerResponse) vm.customerDataState.getValue();
                // Vending works only after a customer check has stored customer data. Otherwise
                // the click does nothing.
                if (customer != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, 0, new VendElectricityTask(vm, customer, null), 3);
                }
                break;
            }
            case 2: {
                PrepaidElectricityViewModel vm = fragment.getViewModel();
                // Kinds 2 and 3 both return the flow to step 0.
                vm.stepState.updateState(null, 0);
                break;
            }
            case 3: {
                PrepaidElectricityViewModel vm = fragment.getViewModel();
                vm.stepState.updateState(null, 0);
                break;
            }
            case 4: {
                ((MainActivity) fragment.E()).navigateBack();
                break;
            }
            case 5: {
                int step = ((Number) fragment.getViewModel().step.getValue()).intValue();
                // Back at the first step leaves the screen. From any later step it returns to step
                // 0.
                if (step == 0) {
                    ((MainActivity) fragment.E()).navigateBack();
                } else {
                    PrepaidElectricityViewModel vm = fragment.getViewModel();
                    vm.stepState.updateState(null, 0);
                }
                break;
            }
            case 6: {
                VendElectricityResponse response = (VendElectricityResponse) fragment.getViewModel().vendResult.getValue();
                if (response != null) {
                    String agent = response.getAgentChannel();
                    // A blank agent channel is printed as the default agent label.
                    if (StringExtensions.isBlank(agent)) agent = "Brightline Agent";
                    
                    Double amountValue = NumberExtensions.toDoubleOrNull(response.getAmount());
                    // A missing or unparseable amount prints as 0.00, and kWh is handled the same
                    // way.
                    double amountPaid = amountValue != null ? amountValue : 0.0;
                    String phone = (String) fragment.getViewModel().vendPhoneState.getValue();
                    String reference = response.getReceipt();
                    String meterNo = response.getMeter();
                    String customerName = response.getCustomername();
                    String masterTokenStr = response.getToken();
                    Double unitsValue = NumberExtensions.toDoubleOrNull(response.getKwh());
                    double units = unitsValue != null ? unitsValue : 0.0;
                    String token1 = response.getToken1();
                    String token2 = response.getToken2();
                    String token3 = response.getToken3();
                    String vatNumImmutable = response.getVatNumber();
                    // A blank VAT number or call-centre number falls back to the fixed text shown
                    // here.
                    String vatNumField = StringExtensions.isBlank(vatNumImmutable) ? "50007525" : vatNumImmutable;
                    String callCentreNumber = response.getCallCentreNumber();
                    String callCentreNumberField = StringExtensions.isBlank(callCentreNumber) ? "+000 5550 0100" : callCentreNumber;
                    
                    // These checks throw on null, so the response must carry every field listed
                    // here, even if some are blank. The print step is never reached otherwise.
                    ArgChecks.checkNotNull(phone, "phone");
                    ArgChecks.checkNotNull(reference, "reference");
                    ArgChecks.checkNotNull(meterNo, "meterNo");
                    ArgChecks.checkNotNull(customerName, "customerName");
                    ArgChecks.checkNotNull(masterTokenStr, "token");
                    ArgChecks.checkNotNull(token1, "token1");
                    ArgChecks.checkNotNull(token2, "token2");
                    ArgChecks.checkNotNull(token3, "token3");
                    
                    // The month and day are not zero-padded, the year has two digits, and the time
                    // uses the 24-hour clock. The date separator follows this pattern, not the
                    // locale.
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
                    // The one-element array is the format argument list. %.2f rounds, so 12.345
                    // prints as "12.35", and the decimal mark follows the default locale.
                    sb.append(String.format("Purchase Amt  : LSL %.2f", Arrays.copyOf(new Object[]{Double.valueOf(amountPaid)}, 1))).append('\n');
                    sb.append(String.format("Units (kWh)   : %.2f", Arrays.copyOf(new Object[]{Double.valueOf(units)}, 1))).append('\n');
                    sb.append("--------------------------------\n");
                    sb.append(LazyFactory.centerLine("TOKEN NUMBER(S)")).append('\n');
                    if (!StringExtensions.isBlank(token1)) {
                        sb.append(LazyFactory.centerLine(ResultHelper.formatToken(token1))).append('\n');
                    }
                    if (!StringExtensions.isBlank(token2)) {
                        sb.append(LazyFactory.centerLine(ResultHelper.formatToken(token2))).append('\n');
                    }
                    if (!StringExtensions.isBlank(token3)) {
                        sb.append(LazyFactory.centerLine(ResultHelper.formatToken(token3))).append('\n');
                    }
                    // The master token is printed only when token1 is blank. Tokens 2 and 3 are
                    // printed independently of it.
                    if (StringExtensions.isBlank(token1) && !StringExtensions.isBlank(masterTokenStr)) {
                        sb.append(LazyFactory.centerLine(ResultHelper.formatToken(masterTokenStr))).append('\n');
                    }
                    sb.append("--------------------------------\n");
                    sb.append("Northgrid Call Centre: ").append(callCentreNumberField).append('\n');
                    sb.append(LazyFactory.centerLine("Thank you for using Brightline")).append("\n\n");
                    
                    String printString = sb.toString();
                    PrintResultCallback callback1 = new PrintResultCallback(1, fragment);
                    ResultHelper.print(printString, callback1);
                }
                break;
            }
            case 7: {
                VendElectricityResponse response = (VendElectricityResponse) fragment.getViewModel().vendResult.getValue();
                if (response != null) {
                    String agent = response.getAgentChannel();
                    if (StringExtensions.isBlank(agent)) agent = "Brightline Agent";
                    
                    String reference = response.getReceipt();
                    String meterNo = response.getMeter();
                    String customerName = response.getCustomername();
                    String masterTokenStr = response.getToken();
                    Double unitsValue = NumberExtensions.toDoubleOrNull(response.getKwh());
                    double units = unitsValue != null ? unitsValue.doubleValue() : 0.0;
                    String token1 = response.getToken1();
                    String token2 = response.getToken2();
                    String token3 = response.getToken3();
                    String callCentreRaw = response.getCallCentreNumber();
                    String callCentreNumberField = StringExtensions.isBlank(callCentreRaw) ? "+000 5550 0100" : callCentreRaw;
                    
                    ArgChecks.checkNotNull(reference, "reference");
                    ArgChecks.checkNotNull(meterNo, "meterNo");
                    ArgChecks.checkNotNull(customerName, "customerName");
                    ArgChecks.checkNotNull(masterTokenStr, "token");
                    ArgChecks.checkNotNull(token1, "token1");
                    ArgChecks.checkNotNull(token2, "token2");
                    ArgChecks.checkNotNull(token3, "token3");
                    
                    StringBuilder tokensBuilder = new StringBuilder();
                    if (!StringExtensions.isBlank(token1)) tokensBuilder.append(ResultHelper.formatToken(token1)).append("\n");
                    if (!StringExtensions.isBlank(token2)) tokensBuilder.append(ResultHelper.formatToken(token2)).append("\n");
                    if (!StringExtensions.isBlank(token3)) tokensBuilder.append(ResultHelper.formatToken(token3)).append("\n");
                    if (StringExtensions.isBlank(token1) && !StringExtensions.isBlank(masterTokenStr)) {
                        tokensBuilder.append(ResultHelper.formatToken(masterTokenStr)).append("\n");
                    }
                    
                    // Trimming drops the newline after the last token so the next template line
                    // starts cleanly.
                    String strippedTokens = StringExtensions.trim(tokensBuilder.toString()).toString();
                    StringBuilder smsTpl = new StringBuilder("\n        Northgrid Prepaid\n        Token(s):\n        ");
                    // The units are formatted on their own, so a '%' in a server value stays plain text.
                    smsTpl.append(strippedTokens).append("\n        Units: ").append(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(units)}, 1))).append(" kWh\n        Meter: ").append(meterNo).append("\n        Owner: ");
                    HashHelper.appendAll(smsTpl, customerName, "\n        Ref: ", reference, "\n        Agent: ");
                    smsTpl.append(agent).append("\n        Northgrid Call Centre: ").append(callCentreNumberField).append("\n    ");
                    
                    // Indentation in the template is removed.
                    String smsText = TextFormatter.trimIndent(smsTpl.toString());
                    
                    Context context = fragment.h();
                    String msg = "Token ready for " + fragment.getViewModel().vendPhoneState.getValue();
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    Log.d("SMS_DEBUG", smsText);
                }
                break;
            }
            case 8: {
                Context context = fragment.h();
                Toast.makeText(context, "Reprinting last token...", Toast.LENGTH_LONG).show();
                break;
            }
            // The default kind runs the customer check. The phone number is logged but not
            // validated.
            default: {
                PrepaidElectricityViewModel vm = fragment.getViewModel();
                String meter = (String) vm.meterNumberState.getValue();
                String phone = (String) vm.phoneNumberState.getValue();
                Double amtField = NumberExtensions.toDoubleOrNull((String) vm.amountState.getValue());
                double amt = amtField != null ? amtField.doubleValue() : 0.0;
                
                Log.d(vm.tag, "performCustomerCheck: meter=" + meter + ", ph=" + phone + ", amt=" + amt);
                
                // Non-numeric amount text parses as null, becomes 0, and is rejected by this check
                // the same way as an empty field.
                if (StringExtensions.isBlank(meter) || amt <= 0.0) {
                    vm.errorMessageState.updateState(null, "Please fill all fields correctly");
                } else {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, 0, new CustomerCheckTask(vm, meter, amt, null), 3);
                }
                break;
            }
        }
    }
}
