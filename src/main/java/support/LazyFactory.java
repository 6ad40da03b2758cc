package support;

/**
 * Receipt layout: the printer's paper holds 32 columns.
 */
public class LazyFactory implements animation.AnimationCallback {
    /**
     * Pads a line on the left so that it stands in the middle of the 32 columns; a longer line is
     * left as it is.
     */
    public static String centerLine(String text) {
        int padding = (32 - text.length()) / 2;
        return padding > 0 ? " ".repeat(padding) + text : text;
    }

    // The same name also stands for androidx.core's ViewPropertyAnimatorListenerAdapter (the base of
    // actionmode.AnimationListener): animation events that do nothing unless overridden.
    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }

    public void onAnimationCancel(android.view.View view) {
    }
}
