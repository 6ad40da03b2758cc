package app.login;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs the given action.
 */
public final class LoginActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    /**
     * Creates a new LoginActionCoroutine.
     *
     * @param action The action to run.
     * @param continuation The continuation for resuming the coroutine.
     */
    public LoginActionCoroutine(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new LoginActionCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A fresh instance per call, so every run starts from new coroutine state with the same
        // action.
        return ((LoginActionCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The action's return value is discarded; the coroutine always completes with Unit.INSTANCE.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
