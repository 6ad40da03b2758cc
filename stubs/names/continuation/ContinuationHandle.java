// Stands for kotlin.coroutines.Continuation (kotlin-stdlib). of(c) gives a Continuation that the
// library made to code typed ContinuationHandle, as a view handing getContext/resumeWith on to it.
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ContinuationHandle extends Continuation<Object> {

    static ContinuationHandle of(Continuation c) {
        return c instanceof ContinuationHandle ? (ContinuationHandle) c : new ContinuationHandle() {
            public CoroutineContext getContext() { return c.getContext(); }
            public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
