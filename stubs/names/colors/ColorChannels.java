package colors;

import androidx.core.graphics.ColorUtils;

// Stands for androidx.core's ColorUtils.setAlphaComponent.
public final class ColorChannels {
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
