// Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib); the code names invoke() get().
package functions;

import kotlin.jvm.functions.Function0;

public interface Action<R> extends Function0<R> {
    R get();

    @Override
    default R invoke() {
        return get();
    }
}
