/*
 * Keeps a text view together with the typeface it should show. refresh re-applies the current
 * typeface field to the view, so the field has to be set before refresh is called.
 */
package app.widget;

import android.graphics.Typeface;
import android.widget.TextView;

import app.typeface.TextViewFontCallback;

/**
 * The typeface a text view shows, and the font callback still pending for it.
 */
public final class TextViewState {
    public final TextView view;
    public TextViewFontCallback pendingCallback;
    public Typeface typeface;

    public TextViewState(TextView view) {
        this.view = view;
    }

    public void refresh() {
        view.setTypeface(typeface);
    }
}
