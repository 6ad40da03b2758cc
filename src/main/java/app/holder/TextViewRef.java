/*
 * Holds one fixed reference to a TextViewState, so a font callback can reach that state when it
 * fires later.
 */
package app.holder;

import app.widget.TextViewState;

/**
 * Points a font callback at the text view state it updates.
 */
public final class TextViewRef {
    public final TextViewState textView;

    public TextViewRef(TextViewState textView) {
        this.textView = textView;
    }
}
