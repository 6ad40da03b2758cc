package airtime;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * All ids behave the same: the text is forwarded on every change. Null text is sent as an empty
 * string, so the receiver never gets null.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int id;
    public final E1.l_2 onChanged;

    public TextChangeWatcher(int i, E1.l_2 onChanged) {
        this.id = i;
        this.onChanged = onChanged;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only onTextChanged acts; this callback and beforeTextChanged do nothing.
        int i = this.id;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.id;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CharSequence charSequence2 = charSequence;
        switch (this.id) {
            case 0:
                this.onChanged.f(charSequence != null ? charSequence2.toString() : "");
                return;
            case 1:
                this.onChanged.f(charSequence != null ? charSequence2.toString() : "");
                return;
            default:
                this.onChanged.f(charSequence != null ? charSequence2.toString() : "");
                return;
        }
    }
}
