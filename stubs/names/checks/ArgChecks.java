// Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib): checkNotNull(value, name) is the
// inlined parameter check checkNotNullParameter.
package checks;

public final class ArgChecks {

    public static void checkNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
