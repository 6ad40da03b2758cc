// Stands for kotlin.text.StringsKt.isBlank / trim(CharSequence) and, for equalsText, Kotlin's ==
// (kotlin.jvm.internal.Intrinsics.areEqual) (kotlin-stdlib).
package text;

public final class StringExtensions {

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean equalsText(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
