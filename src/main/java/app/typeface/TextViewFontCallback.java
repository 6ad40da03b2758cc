/*
 * Delivers a font load result to the TextViewState held by a TextViewRef, using the constructor's
 * typeface as the fallback when the load fails. Each delivery first cancels the state's
 * pendingCallback, and the view is refreshed only if its typeface actually changes. A cancelled
 * instance ignores every later result.
 */
package app.typeface;

import app.holder.TextViewRef;

import com.google.android.material.resources.TextAppearanceFontCallback;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import app.widget.TextViewState;

public final class TextViewFontCallback extends TextAppearanceFontCallback {

    public boolean cancelled;
    public final Typeface typeface;
    public final TextViewRef textViewRef;

    public TextViewFontCallback(TextViewRef textViewRef, Typeface typeface) {
        this.typeface = typeface;
        this.textViewRef = textViewRef;
    }

    @Override
    public final void onFontRetrieved(@NonNull final Typeface typeface, boolean resolvedSynchronously) {
        if (!cancelled) {
            TextViewState textViewState = textViewRef.textView;
            TextViewFontCallback textViewFontCallback = textViewState.pendingCallback;
            if (textViewFontCallback != null) {
                // If pendingCallback is this same instance, it cancels itself too, so it acts at
                // most once.
                textViewFontCallback.cancelled = true;
            }
            if (textViewState.typeface != typeface) {
                textViewState.typeface = typeface;
                textViewState.refresh();
            }
        }
    }

    @Override
    public final void onFontRetrievalFailed(int errorCode) {
        if (!cancelled) {
            TextViewState textViewState = textViewRef.textView;
            TextViewFontCallback textViewFontCallback = textViewState.pendingCallback;
            if (textViewFontCallback != null) {
                textViewFontCallback.cancelled = true;
            }
            // The comparison is by reference, so refresh is skipped when the fallback is already
            // set.
            if (textViewState.typeface != this.typeface) {
                textViewState.typeface = this.typeface;
                textViewState.refresh();
            }
        }
    }
}
