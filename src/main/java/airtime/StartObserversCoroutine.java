/*
 * Starts the airtime screen's state observers. create copies the fragment into a fresh instance
 * bound to a coroutine scope, and invoke runs that copy. invokeSuspend then launches four child
 * coroutines into the scope, one each for the step, the loading flag, the error message and the
 * vend response. The body never suspends: it returns once the four launches are made, and the
 * children then run under the scope's context and stop when it is cancelled.
 */
package airtime;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StartObserversCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so invokeSuspend depends on running on an instance made by create rather
     * than one built directly.
     */
    public Object scope;
    public final AirtimeFragment fragment;

    public StartObserversCoroutine(AirtimeFragment airtimeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = airtimeFragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        AirtimeFragment fragment = this.fragment;
        StartObserversCoroutine coroutine = new StartObserversCoroutine(fragment, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StartObserversCoroutine coroutine = (StartObserversCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped and Unit returned; since that body never
        // suspends, it returns Unit anyway.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any observer is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        AirtimeFragment airtimeFragment = this.fragment;
        // One child coroutine per observed UI state.
        ObserveStepCoroutine stepObserver = new ObserveStepCoroutine(airtimeFragment, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, stepObserver);
        ObserveLoadingCoroutine loadingObserver = new ObserveLoadingCoroutine(airtimeFragment, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadingObserver);
        ObserveErrorCoroutine errorObserver = new ObserveErrorCoroutine(airtimeFragment, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, errorObserver);
        ObserveResponseCoroutine responseObserver = new ObserveResponseCoroutine(airtimeFragment, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, responseObserver);
        return Unit.INSTANCE;
    }
}
