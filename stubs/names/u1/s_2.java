// Stands for kotlin.coroutines.CoroutineContext.plus (kotlin-stdlib).
package u1;

import kotlin.coroutines.CoroutineContext;

public final class s_2 {

    public static CoroutineContext f(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
