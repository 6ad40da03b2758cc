package app.transactions;

import coroutines.CoroutineLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts three independent child coroutines in the given scope, so loading, error and transaction
 * updates are observed concurrently and none waits for another.
 */
public final class ObserveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final TransactionsFragment fragment;

    public ObserveStateCoroutine(TransactionsFragment transactionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transactionsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ObserveStateCoroutine observeStateCoroutine = new ObserveStateCoroutine(this.fragment, continuation);
        // The receiver scope is kept so that invokeSuspend can launch its children in it.
        observeStateCoroutine.scope = obj;
        return observeStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TransactionsFragment transactionsFragment = this.fragment;
        // Each launch returns at once. This body finishes immediately while the children keep
        // running for the life of the scope.
        CoroutineLauncher.launch(coroutineScope, null, 0, new ObserveIsLoadingCoroutine(transactionsFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, 0, new ObserveErrorCoroutine(transactionsFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, 0, new ObserveTransactionsCoroutine(transactionsFragment, null), 3);
        return Unit.INSTANCE;
    }
}
