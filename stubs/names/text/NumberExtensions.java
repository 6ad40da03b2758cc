// Stands for kotlin.text.StringsKt.toDoubleOrNull(String) (kotlin-stdlib).
package text;

public final class NumberExtensions {

    public static Double toDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
