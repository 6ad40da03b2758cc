/*
 * Derives shadow paints from one base colour: setBaseColor stores three alpha variants of it and
 * applies one of them to ambientPaint.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds the paints, path and gradient arrays used to draw shadows.
 */
public final class ShadowPainter {
    /**
     * Shared gradient color and stop arrays.
     */
    public static final int[] gradientColors = new int[3];
    /**
     * These arrays are static, so every instance shares them; each stop array has as many entries
     * as its colour array.
     */
    public static final float[] gradientStops = new float[] {0, .5f, 1};
    public static final int[] shadowColors = new int[4];
    public static final float[] shadowStops = new float[] {0, 0, .5f, 1};

    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public final Paint blurPaint;
    public final Paint outlinePaint;
    public int ambientAlpha;
    public int keyAlpha;
    public int baseAlpha;

    /** Creates a new ShadowPainter */
    public ShadowPainter() {
        // Runs before blurPaint is assigned; setBaseColor only uses ambientPaint, which the field
        // initialisers create first.
        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // Copies blurPaint as it is now, with its dither flag and fill style; later changes to
        // blurPaint do not carry over.
        outlinePaint = new Paint(blurPaint);
    }

    /** Configures the color used for shadows */
    public final void setBaseColor(int color) {
        // Example: black gives 0x44000000, 0x14000000 and 0x00000000.
        ambientAlpha = ColorUtils.setAlphaComponent(color, 68);
        keyAlpha = ColorUtils.setAlphaComponent(color, 20);
        baseAlpha = ColorUtils.setAlphaComponent(color, 0);
        ambientPaint.setColor(ambientAlpha);
    }
}
