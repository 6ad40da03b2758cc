// Stands for kotlin.LazyThreadSafetyMode (kotlin-stdlib): NONE is LazyThreadSafetyMode.NONE.
package lang;

import kotlin.LazyThreadSafetyMode;

public final class LazyMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
}
