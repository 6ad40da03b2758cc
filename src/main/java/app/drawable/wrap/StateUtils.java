/*
 * Static colour helpers keyed by Android view state sets. The state-set arrays are fixed
 * combinations of framework state attributes, built once when the class loads. getColorForState
 * looks a colour up in a ColorStateList and, from Lollipop on, doubles its alpha.
 * sanitizeColorStateList turns null into a transparent list and can log a warning.
 * isEnabledAndInteractive tells whether a state set is enabled and also focused, pressed or
 * hovered.
 */
package app.drawable.wrap;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

public abstract class StateUtils {
    /**
     * Computed once at class load from the running SDK level.
     */
    public static final boolean isLollipopOrLater;
    /**
     * Each array is a key for ColorStateList lookups; sanitizeColorStateList uses
     * ENABLED_PRESSED_STATE_SET.
     */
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
        isLollipopOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
        HOVERED_FOCUSED_STATE_SET = new int[]{android.R.attr.state_hovered, android.R.attr.state_focused};
        FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
        HOVERED_STATE_SET = new int[]{android.R.attr.state_hovered};
        SELECTED_PRESSED_STATE_SET = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
        SELECTED_HOVERED_FOCUSED_STATE_SET = new int[]{android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused};
        SELECTED_FOCUSED_STATE_SET = new int[]{android.R.attr.state_selected, android.R.attr.state_focused};
        SELECTED_HOVERED_STATE_SET = new int[]{android.R.attr.state_selected, android.R.attr.state_hovered};
        SELECTED_STATE_SET = new int[]{android.R.attr.state_selected};
        ENABLED_PRESSED_STATE_SET = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
        TAG = StateUtils.class.getSimpleName();
    }

    /**
     * Falls back to the list's default colour when no entry matches stateSet, and a null list
     * gives 0 (fully transparent). On Lollipop and later the alpha doubles: alpha 64 becomes 128,
     * and 200 becomes 255 because of the cap.
     */
    public static int getColorForState(ColorStateList colorStateList, int[] stateSet) {
        int color;
        if (colorStateList != null) {
            color = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        } else {
            color = 0;
        }
        if (!isLollipopOrLater) {
            return color;
        }
        // Doubles the alpha, capped at fully opaque.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    /**
     * Never returns null, because a null list becomes a single transparent colour. A non-null list
     * comes back as the same object, since the check below only logs.
     */
    public static ColorStateList sanitizeColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 22 through 27 it warns when the default colour is fully transparent but the
            // enabled-and-pressed colour is not.
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1 && sdkInt <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
        } else {
            return ColorStateList.valueOf(0);
        }
        return colorStateList;
    }

    /**
     * True only if the set holds state_enabled plus at least one of focused, pressed or hovered.
     * {enabled, pressed} gives true, while {pressed} alone, {enabled, selected} or an empty array
     * gives false.
     */
    public static boolean isEnabledAndInteractive(int[] stateSet) {
        boolean enabled = false;
        boolean interactive = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                interactive = true;
            }
        }
        if (!enabled || !interactive) {
            return false;
        }
        return true;
    }
}
