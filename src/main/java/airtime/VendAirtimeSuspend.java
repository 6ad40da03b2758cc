/*
 * Performs one airtime vend through Backend.vendAirtime with the captured provider, phone, amount,
 * vendorId and mobile, and returns the resulting VendAirtimeResponse. Any Exception from logging
 * or the backend call is logged and turned into a failure response rather than rethrown. That way
 * a backend error reaches the caller as a normal result.
 */
package airtime;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ls.co.onepay.functions.Backend;
import ls.co.onepay.functions.VendAirtimeResponse;

public final class VendAirtimeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String phone;
    public final String provider;
    public final LegacyAirtimeViewModel viewModel;
    public final double amount;
    public final String vendorId;
    public final String mobile;

    public VendAirtimeSuspend(LegacyAirtimeViewModel viewModel, String provider, String phone, double amount, String vendorId, String mobile, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.provider = provider;
        this.phone = phone;
        this.amount = amount;
        this.vendorId = vendorId;
        this.mobile = mobile;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VendAirtimeSuspend(this.viewModel, this.provider, this.phone, this.amount, this.vendorId, this.mobile, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit as the resume value; the body has no suspension point,
        // so it completes within this call.
        return ((VendAirtimeSuspend) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure before the body ran.
        ResultKt.throwOnFailure(result);
        VendAirtimeResponse response;
        try {
            String tag = this.viewModel.tag;
            // The log holds the provider, phone and amount but never the vendorId or mobile.
            StringBuilder sb = new StringBuilder("Executing vendAirtime for ");
            sb.append(this.provider);
            sb.append(", Phone: ");
            sb.append(this.phone);
            sb.append(", Amount: ");
            sb.append(this.amount);
            Log.d(tag, sb.toString());
            // This call runs on whatever dispatcher started the coroutine, and blocks it until the
            // backend returns.
            response = Backend.INSTANCE.vendAirtime(this.vendorId, this.mobile, this.phone, this.amount, this.provider);
        } catch (Exception e) {
            Log.e(this.viewModel.tag, "vendAirtime failed", e);
            String message = e.getMessage();
            // For example, an exception with no message yields "Transaction failed".
            if (message == null) {
                message = "Transaction failed";
            }
            // Arguments in constructor order: false, the message, three empty strings, 0.0 and
            // null.
            response = new VendAirtimeResponse(false, message, "", "", "", 0.0d, null);
        }
        return response;
    }
}
