// Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib): e = checkNotNullParameter,
// d = checkNotNullExpressionValue, a = areEqual, b = checkNotNull, h = throwUninitializedPropertyAccessException.
package F1;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
