/*
 * Wraps one backend call, fetching the transactions for a wallet id, as a two-argument suspend
 * lambda that a coroutine builder can start. create copies the captured wallet id into a fresh
 * instance for each run. invoke builds that instance and runs it at once.
 */
package app.transactions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ls.co.onepay.functions.Backend;

public final class LoadTransactionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String walletId;

    public LoadTransactionsCoroutine(String walletId, Continuation continuation) {
        super(2, continuation);
        this.walletId = walletId;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        return new LoadTransactionsCoroutine(this.walletId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadTransactionsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before the backend is called.
        ResultKt.throwOnFailure(result);
        // Whatever the backend call returns becomes the lambda's result unchanged.
        return Backend.INSTANCE.getLecTransactions(this.walletId);
    }
}
