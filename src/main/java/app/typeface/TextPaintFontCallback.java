/*
 * Material font callback that, on success, applies the typeface and style to one TextPaint before
 * passing the result on. Failures are passed on unchanged, leaving whatever typeface the paint
 * already has.
 */
package app.typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class TextPaintFontCallback extends TextAppearanceFontCallback {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public TextPaintFontCallback(TextAppearance textAppearance,
                                 @NonNull TextPaint textPaint,
                                 @NonNull TextAppearanceFontCallback callback) {
        this.appearance = textAppearance;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(@NonNull final Typeface typeface, boolean fontResolvedSynchronously) {
        // The paint is updated before forwarding, so the inner callback already sees it with the
        // new font.
        this.appearance.applyTypefaceAndStyle(this.paint, typeface);
        callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }

    @Override
    public final void onFontRetrievalFailed(int errorCode) {
        this.callback.onFontRetrievalFailed(errorCode);
    }

}
