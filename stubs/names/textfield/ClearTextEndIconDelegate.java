package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stands for material's clear-text end icon delegate (package-private there): textInputLayout is its
 * TextInputLayout, shouldBeVisible whether the clear icon should show, setIconVisible showing or hiding it.
 */
public class ClearTextEndIconDelegate {
    public TextInputLayout textInputLayout;

    public static boolean shouldBeVisible(ClearTextEndIconDelegate delegate) {
        EditText editText = delegate.textInputLayout.getEditText();
        return editText != null && editText.hasFocus() && editText.getText().length() > 0;
    }

    /**
     * Shows or hides the icon at once, where material's delegate animates it in and out.
     */
    public void setIconVisible(boolean visible) {
        textInputLayout.setEndIconVisible(visible);
    }
}
