/*
 * Adapts an Android TextWatcher to a one-argument callback: on every text change onTextChanged
 * passes the full current content as a String, while the before and after hooks do nothing.
 */
package airtime;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {
    public final int id;
    public final Function1 onChanged;

    public TextChangeWatcher(int i, Function1 onChanged) {
        this.id = i;
        this.onChanged = onChanged;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // All ids behave the same, and null text is passed on as an empty string, so the callback
        // never receives null.
        switch (this.id) {
            case 0:
                this.onChanged.invoke(text != null ? text.toString() : "");
                return;
            case 1:
                this.onChanged.invoke(text != null ? text.toString() : "");
                return;
            default:
                this.onChanged.invoke(text != null ? text.toString() : "");
                return;
        }
    }
}
