package support;

/**
 * Receipt layout: the printer's paper holds 32 columns.
 */
public class LazyFactory {
    /**
     * Pads a line on the left so that it stands in the middle of the 32 columns; a longer line is
     * left as it is.
     */
    public static String centerLine(String text) {
        int padding = (32 - text.length()) / 2;
        return padding > 0 ? " ".repeat(padding) + text : text;
    }
}
