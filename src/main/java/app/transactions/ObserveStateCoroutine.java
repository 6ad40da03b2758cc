/*
 * Fans out into three child coroutines that observe the fragment's loading, error and transaction
 * state. The fragment starts this lambda in its view lifecycle scope. create stores the scope it
 * receives, and invokeSuspend then launches the children in it, so they are cancelled together
 * with that scope. The body returns right after launching the three children without waiting for
 * them.
 */
package app.transactions;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ObserveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope that create sets. invokeSuspend casts it back to CoroutineScope, so it must
     * be set before the body runs.
     */
    public Object scope;
    public final TransactionsFragment fragment;

    public ObserveStateCoroutine(TransactionsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        ObserveStateCoroutine observeStateCoroutine = new ObserveStateCoroutine(this.fragment, continuation);
        observeStateCoroutine.scope = scope;
        return observeStateCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ObserveStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Each child uses the default start mode and adds no context, so it inherits the scope's
        // dispatcher and job; the three run independently of each other.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveIsLoadingCoroutine(this.fragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveErrorCoroutine(this.fragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveTransactionsCoroutine(this.fragment, null));
        return Unit.INSTANCE;
    }
}
