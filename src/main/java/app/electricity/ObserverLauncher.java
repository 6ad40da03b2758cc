package app.electricity;

import M1.u_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the fragment's five tasks together in the scope it receives.
 */
public final class ObserverLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PrepaidElectricityFragment fragment;

    public ObserverLauncher(PrepaidElectricityFragment prepaidElectricityFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = prepaidElectricityFragment;
    }

    /**
     * Each invocation gets a fresh instance. The scope is stored because invokeSuspend reads it
     * back.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserverLauncher observerLauncher = new ObserverLauncher(this.fragment, continuation);
        observerLauncher.scope = obj;
        return observerLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserverLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The same fragment is passed to all five tasks, and each task is started with identical
        // launch arguments.
        I0.j_2.b0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PrepaidElectricityFragment prepaidElectricityFragment = this.fragment;
        u_2.k(coroutineScope, null, 0, new StartSessionTask(prepaidElectricityFragment, null), 3);
        u_2.k(coroutineScope, null, 0, new EndSessionTask(prepaidElectricityFragment, null), 3);
        u_2.k(coroutineScope, null, 0, new PollStatusTask(prepaidElectricityFragment, null), 3);
        u_2.k(coroutineScope, null, 0, new RetryTask(prepaidElectricityFragment, null), 3);
        u_2.k(coroutineScope, null, 0, new SyncTask(prepaidElectricityFragment, null), 3);
        return Unit.INSTANCE;
    }
}
