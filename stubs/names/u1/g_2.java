// Stands for kotlin.collections.ArraysKt.asList (kotlin-stdlib), what listOf(vararg) compiles to.
package u1;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class g_2 {
    public static <T> List<T> h0(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
