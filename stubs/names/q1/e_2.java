package q1;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stands for material's clear-text end icon delegate (package-private there): a_3 is its
 * TextInputLayout, d whether the clear icon should show, e showing or hiding it.
 */
public class e_2 {
    public TextInputLayout a_3;

    public static boolean d(e_2 delegate) {
        EditText editText = delegate.a_3.getEditText();
        return editText != null && editText.hasFocus() && editText.getText().length() > 0;
    }

    public void e(boolean visible) {
        a_3.setEndIconVisible(visible);
    }
}
