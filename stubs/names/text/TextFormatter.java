// Stands for kotlin.text.StringsKt.trimIndent(String) (kotlin-stdlib).
package text;

public final class TextFormatter {

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
