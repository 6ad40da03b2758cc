/*
 * Bridges ResourcesCompat's asynchronous font load back to a TextAppearance. Success stores the
 * styled typeface, failure only marks the load as done, and each outcome then goes on to the
 * material callback.
 */
package app.typeface;

import androidx.core.content.res.ResourcesCompat;

import android.graphics.Typeface;

/**
 * Adapts a loader result into TextAppearance state before forwarding it to the material font callback.
 */
public final class TextAppearanceFontCallback extends ResourcesCompat.FontCallback {
    public final TextAppearance appearance;
    public final com.google.android.material.resources.TextAppearanceFontCallback callback;

    public TextAppearanceFontCallback(
            TextAppearance appearance, com.google.android.material.resources.TextAppearanceFontCallback callback
                                        ) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // The loaded font is restyled with textStyle before it is stored; false tells the callback
        // that the font arrived asynchronously.
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontLoaded = true;
        callback.onFontRetrieved(appearance.typeface, false);
    }

    @Override
    public final void onFontRetrievalFailed(int errorCode) {
        this.appearance.fontLoaded = true;
        callback.onFontRetrievalFailed(errorCode);
    }
}
