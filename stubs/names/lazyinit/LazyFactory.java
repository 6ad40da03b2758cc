// Stands for kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0) (kotlin-stdlib); the library's Lazy
// is handed out as a lang.LazyValue passing getValue/isInitialized on to it.
package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import lang.LazyValue;

public final class LazyFactory {

    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        Lazy lazy = LazyKt.lazy(mode, initializer);
        return new LazyValue() {
            public Object getValue() { return lazy.getValue(); }
            public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }
}
