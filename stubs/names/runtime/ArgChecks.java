// Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib): checkNotNull, checkNotNullParameter,
// throwUninitialized = throwUninitializedPropertyAccessException.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class ArgChecks {

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
