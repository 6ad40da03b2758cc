package app.resources;

import ls.co.onepay.R;

// Stands for the styleables TextAppearance and MaterialTextAppearance (R.styleable).
public final class Styleable {
    public static final int[] TextAppearance = R.styleable.TextAppearance;
    public static final int[] TextAppearanceV21 = R.styleable.MaterialTextAppearance;
}
