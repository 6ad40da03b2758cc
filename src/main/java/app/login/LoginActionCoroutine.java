package app.login;

import M1.t_2;

/**
 * Coroutine body that runs the given action.
 */
public final class LoginActionCoroutine extends y1.g_2 implements E1.p_2 {
    public final E1.a_2 action;

    /**
     * Creates a new LoginActionCoroutine.
     *
     * @param action The action to run.
     * @param continuation The continuation for resuming the coroutine.
     */
    public LoginActionCoroutine(E1.a_2 action, w1.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final w1.d_2 create(Object coroutineScope, w1.d_2 continuation) {
        return new LoginActionCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A fresh instance per call, so every run starts from new coroutine state with the same
        // action.
        return ((LoginActionCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(t1.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        I0.j_2.b0(result);
        // The action's return value is discarded; the coroutine always completes with t1.k_2.a.
        this.action.c();
        return t1.k_2.a;
    }
}
