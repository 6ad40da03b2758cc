package app.drawable.wrap;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import colors.ColorChannels;

/**
 * Helpers for state sets, tint colors and checking interaction state.
 */
public abstract class StateUtils {
    public static final boolean isLollipopOrLater;
    public static final int[] PRESSED_STATE_SET;
    public static final int[] HOVERED_FOCUSED_STATE_SET;
    public static final int[] FOCUSED_STATE_SET;
    public static final int[] HOVERED_STATE_SET;
    public static final int[] SELECTED_PRESSED_STATE_SET;
    public static final int[] SELECTED_HOVERED_FOCUSED_STATE_SET;
    public static final int[] SELECTED_FOCUSED_STATE_SET;
    public static final int[] SELECTED_HOVERED_STATE_SET;
    public static final int[] SELECTED_STATE_SET;
    public static final int[] ENABLED_PRESSED_STATE_SET;
    public static final String TAG;

    static {
        boolean z;
        if (Build.VERSION.SDK_INT >= 21) {
            z = true;
        } else {
            z = false;
        }
        isLollipopOrLater = z;
        PRESSED_STATE_SET = new int[]{16842919};
        HOVERED_FOCUSED_STATE_SET = new int[]{16843623, 16842908};
        FOCUSED_STATE_SET = new int[]{16842908};
        HOVERED_STATE_SET = new int[]{16843623};
        SELECTED_PRESSED_STATE_SET = new int[]{16842913, 16842919};
        SELECTED_HOVERED_FOCUSED_STATE_SET = new int[]{16842913, 16843623, 16842908};
        SELECTED_FOCUSED_STATE_SET = new int[]{16842913, 16842908};
        SELECTED_HOVERED_STATE_SET = new int[]{16842913, 16843623};
        SELECTED_STATE_SET = new int[]{16842913};
        ENABLED_PRESSED_STATE_SET = new int[]{16842910, 16842919};
        TAG = StateUtils.class.getSimpleName();
    }

    public static int getColorForState(ColorStateList colorStateList, int[] iArr) {
        int i;
        if (colorStateList != null) {
            i = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
        } else {
            // A null list gives 0, so the alpha is 0 and doubling it leaves 0.
            i = 0;
        }
        // Below API 21 the color comes back unchanged. From 21 on, alpha 100 becomes 200 and alpha
        // 180 becomes 255.
        if (!isLollipopOrLater) {
            return i;
        }
        // Doubles the alpha, capped at fully opaque.
        return ColorChannels.withAlpha(i, Math.min(Color.alpha(i) * 2, 255));
    }

    public static ColorStateList sanitizeColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            int i = Build.VERSION.SDK_INT;
            // This only logs a warning, and only on API 22 to 27. The list is returned unchanged
            // either way.
            if (i >= 22 && i <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
        } else {
            // Null is never returned. A missing list becomes a single-color list of 0.
            return ColorStateList.valueOf(0);
        }
        return colorStateList;
    }

    /**
     * True only when the set holds the first value of ENABLED_PRESSED_STATE_SET and also at least
     * one value from FOCUSED, PRESSED or HOVERED_STATE_SET. Order does not matter, and an empty
     * array gives false.
     */
    public static boolean isEnabledAndInteractive(int[] iArr) {
        boolean z = false;
        boolean z2 = false;
        for (int i : iArr) {
            if (i == 16842910) {
                z = true;
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                z2 = true;
            }
        }
        if (!z || !z2) {
            return false;
        }
        return true;
    }
}
