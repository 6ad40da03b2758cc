package C;

import androidx.core.graphics.ColorUtils;

// Stands for androidx.core's ColorUtils: d is setAlphaComponent.
public final class a_2 {
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
