package R0;

import ls.co.onepay.R;

// Stands for the styleable MaterialCheckBox (R.styleable) under its short name t.
public final class a_2 {
    public static final int[] t = R.styleable.MaterialCheckBox;
}
