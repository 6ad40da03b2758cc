// Stands for kotlin.text.StringsKt (kotlin-stdlib): p0 = isBlank, t0 = trim(CharSequence),
// j0 = contains(CharSequence, CharSequence, ignoreCase).
package L1;

import kotlin.text.StringsKt;

public final class k_2 {

    public static boolean p0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence t0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean j0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
