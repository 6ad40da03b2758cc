package app.typeface;

import app.callback.ResultHelper;

import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

/**
 * Updates the given paint first, so the forwarded callback sees the new font already applied.
 */
public final class TextPaintFontCallback extends ResultHelper {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final ResultHelper callback;

    public TextPaintFontCallback(TextAppearance textAppearance,
                                 @NonNull TextPaint textPaint,
                                 @NonNull ResultHelper callback) {
        this.appearance = textAppearance;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(@NonNull final Typeface typeface, boolean b) {
        this.appearance.applyTypefaceAndStyle(this.paint, typeface);
        callback.onFontRetrieved(typeface, b);
    }

    @Override
    public final void onFontRetrievalFailed(int errorCode) {
        this.callback.onFontRetrievalFailed(errorCode);
    }

}
