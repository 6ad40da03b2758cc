/*
 * Runs one token reprint as a coroutine body: it carries the user id, auth token, meter number and
 * receipt number, and its result is whatever Backend.reprintToken returns for them. create copies
 * these values into a new instance bound to the given continuation, and invoke builds that
 * instance and starts it with Unit.
 */
package app.electricity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ls.co.onepay.functions.Backend;

public final class ReprintTokenRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String userId;
    public final String authToken;
    public final String meterNumber;
    public final String receiptNumber;

    public ReprintTokenRequest(String userId, String authToken, String meterNumber, String receiptNumber, Continuation continuation) {
        super(2, continuation);
        this.userId = userId;
        this.authToken = authToken;
        this.meterNumber = meterNumber;
        this.receiptNumber = receiptNumber;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ReprintTokenRequest(this.userId, this.authToken, this.meterNumber, this.receiptNumber, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReprintTokenRequest) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, so the reprint call is skipped.
        ResultKt.throwOnFailure(result);
        return Backend.INSTANCE.reprintToken(this.userId, this.authToken, this.meterNumber, this.receiptNumber);
    }
}
