// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib). The library calls
// create(Object, Continuation); it hands on to the code's create(Object, ContinuationHandle).
package suspend;

import continuation.ContinuationHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class CoroutineBody extends SuspendLambda implements ContinuationHandle {

    public CoroutineBody(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract ContinuationHandle create(Object value, ContinuationHandle completion);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, ContinuationHandle.of(completion));
    }
}
