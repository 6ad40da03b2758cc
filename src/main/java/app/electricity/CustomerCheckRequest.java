/*
 * Runs one customer check as a coroutine body: it carries the user id, auth token, meter number
 * and amount, and its result is whatever Backend.customerCheck returns for them. create copies
 * those values into a new instance tied to the given continuation, invoke builds that instance and
 * starts it with Unit, and invokeSuspend makes the call.
 */
package app.electricity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ls.co.onepay.functions.Backend;

public final class CustomerCheckRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String userId;
    public final String authToken;
    public final String meterNumber;
    public final double amount;

    public CustomerCheckRequest(String userId, String authToken, String meterNumber, double amount, Continuation continuation) {
        super(2, continuation);
        this.userId = userId;
        this.authToken = authToken;
        this.meterNumber = meterNumber;
        this.amount = amount;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CustomerCheckRequest(this.userId, this.authToken, this.meterNumber, this.amount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CustomerCheckRequest) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the backend is called only on a
        // successful start.
        ResultKt.throwOnFailure(result);
        return Backend.INSTANCE.customerCheck(this.userId, this.authToken, this.meterNumber, this.amount);
    }
}
