// Stands in for the receipt printer device: instead of printing, it writes the text to the log
// under the tag "Printer" and reports through the callback whether it printed.
package printer;

import android.util.Log;

public final class ReceiptPrinter {
    public interface Callback {
        void onResult(boolean printed, String message);
    }

    private ReceiptPrinter() {
    }

    public static void print(String text, Callback callback) {
        if (text == null || text.trim().isEmpty()) {
            callback.onResult(false, "Nothing to print");
            return;
        }
        Log.i("Printer", text);
        callback.onResult(true, "Printed");
    }
}
