// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib). The library calls
// create(Object, Continuation); it hands on to the code's create(Object, w1.d_2), and back.
package y1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class g_2 extends SuspendLambda implements w1.d_2 {

    public g_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public w1.d_2 create(Object value, w1.d_2 completion) {
        return (w1.d_2) create(value, (Continuation) completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, w1.d_2.of(completion));
    }
}
