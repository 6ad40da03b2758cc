package printing;

import kotlin.jvm.functions.Function2;

import printer.ReceiptPrinter;

/**
 * Receipt helpers: a token is shown and printed in groups of four characters, and a receipt is
 * handed to the printer, whose outcome goes to callback(printed, message).
 */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static String formatToken(String token) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < token.length(); i += 4) {
            if (i > 0) sb.append(' ');
            sb.append(token, i, Math.min(i + 4, token.length()));
        }
        return sb.toString();
    }

    public static void print(String text, Function2 callback) {
        ReceiptPrinter.print(text, (printed, message) -> callback.invoke(printed, message));
    }
}
