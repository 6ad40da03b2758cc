/*
 * Runs one electricity vend as a coroutine body: from the captured customer it takes the meter and
 * amount, and returns whatever Backend.vendElectricity gives for the user id, auth token and those
 * two values. create copies the fields into a new instance bound to the given continuation; invoke
 * builds and starts it.
 */
package app.electricity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import ls.co.onepay.functions.Backend;
import ls.co.onepay.functions.CustomerResponse;

public final class VendElectricityRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String userId;
    public final String authToken;
    /**
     * Must be non-null; invokeSuspend reads meter and amount from it.
     */
    public final CustomerResponse customer;

    public VendElectricityRequest(String userId, String authToken, CustomerResponse customer, Continuation continuation) {
        super(2, continuation);
        this.userId = userId;
        this.authToken = authToken;
        this.customer = customer;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new VendElectricityRequest(this.userId, this.authToken, this.customer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VendElectricityRequest) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CustomerResponse customer = this.customer;
        String meter = customer.getMeter();
        // An amount that does not parse is sent as 0.
        Double parsedAmount = StringsKt.toDoubleOrNull(customer.getAmount());
        // e.g. amount text 12.50 parses to 12.5 and is sent as that.
        return Backend.INSTANCE.vendElectricity(this.userId, this.authToken, meter, parsedAmount != null ? parsedAmount.doubleValue() : 0.0d);
    }
}
