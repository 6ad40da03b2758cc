// Stands for kotlin.coroutines.Continuation (kotlin-stdlib). of(c) gives a Continuation that the
// library made to code typed w1.d_2, as a view handing getContext/resumeWith on to it.
package w1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {

    static d_2 of(Continuation c) {
        return c instanceof d_2 ? (d_2) c : new d_2() {
            public CoroutineContext getContext() { return c.getContext(); }
            public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
