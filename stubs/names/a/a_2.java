package a;

import android.view.View;

import com.google.android.material.color.MaterialColors;

// Stands for material's MaterialColors: p is getColor(View, int), z is layer(int, int, float).
public final class a_2 {
    public static int p(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    public static int z(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
