/*
 * Starts the screen's five observers: as a coroutine body it keeps the scope it is invoked with,
 * then launches one child coroutine per observer task, each bound to the fragment. create stores
 * the scope on the new instance, invoke builds that instance and runs it, and invokeSuspend
 * returns as soon as the launches are made while the children keep running in the scope.
 */
package app.electricity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ObserverLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so invokeSuspend must run on an instance made through create or invoke.
     */
    public Object scope;
    public final PrepaidElectricityFragment fragment;

    public ObserverLauncher(PrepaidElectricityFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ObserverLauncher observerLauncher = new ObserverLauncher(this.fragment, continuation);
        observerLauncher.scope = scope;
        return observerLauncher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ObserverLauncher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        PrepaidElectricityFragment fragment = this.fragment;
        // Empty context and default start make each child inherit the scope's context and run on
        // its own; all are cancelled with the scope, and launch order does not order their
        // collection.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStepTask(fragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveLoadingTask(fragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveErrorTask(fragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveCustomerTask(fragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveVendResultTask(fragment, null));
        return Unit.INSTANCE;
    }
}
