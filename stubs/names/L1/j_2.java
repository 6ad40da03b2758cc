// Stands for kotlin.text.StringsKt (kotlin-stdlib, StringNumberConversionsJVM part):
// i0 = toDoubleOrNull(String).
package L1;

public final class j_2 {

    public static Double i0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
