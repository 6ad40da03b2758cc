// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib): the continuation of a
// suspend function; like y1.g_2 it is also a w1.d_2.
package y1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c extends ContinuationImpl implements w1.d_2 {

    public c(Continuation completion) {
        super(completion);
    }
}
