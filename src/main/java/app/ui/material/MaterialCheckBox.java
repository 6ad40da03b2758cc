package app.ui.material;

import D0.f;

import I0.j_2;

import P.e_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import h1.m_2;

import k.q_2;

public final class MaterialCheckBox extends q_2 {
	
	// Enabled/checked state combinations, matched to the tint colors below
	public static final int[][] STATE_LIST = new int[][] {
			
			{ android.R.attr.state_enabled, android.R.attr.state_checked },
			{ android.R.attr.state_enabled, -android.R.attr.state_checked },
			{ -android.R.attr.state_enabled, android.R.attr.state_checked },
			{ -android.R.attr.state_enabled, -android.R.attr.state_checked }
		};
	public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;
	
	public MaterialCheckBox(Context context, AttributeSet attributeSet) {
		super(r1.a_2.a(context, attributeSet, 2130903182, 2131755946), attributeSet, 2130903182);
		Context context2 = getContext();
		TypedArray tintedTypedArray = m_2.f(context2, attributeSet, R0.a_2.t, 2130903182, 2131755946);
		// The tint is replaced only when index 0 is present; otherwise whatever the superclass set
		// stays.
		if (tintedTypedArray.hasValue(0)) {
			j_2.O(this, f.t(context2, tintedTypedArray, 0));
		}
		// Defaults to false, so theme colors apply only when the attribute asks for them.
		useMaterialThemeColors = tintedTypedArray.getBoolean(1, false);
		// The array is recycled only after both values are read, since it must not be used
		// afterwards.
		tintedTypedArray.recycle();
	}

	/**
	 * Built on first use and cached; the field is filled only while null, so later theme attribute
	 * changes never reach it.
	 */
	private ColorStateList getMaterialThemeColorsTintList() {

        if (materialThemeTintList == null) {

            final int colorSurface = a.a_2.p(this, 2130903245);
            final int colorControlActivated = a.a_2.p(this, 2130903275);
            final int colorOnSurface = a.a_2.p(this, 2130903259);
            final int[] colorList = new int[4];

            // Entry i is the tint for STATE_LIST row i; both disabled rows get the same 0.38
            // value, so disabled checked and unchecked look alike.
            colorList[0] = a.a_2.z(colorControlActivated, colorSurface, 1f);
            colorList[1] = a.a_2.z(colorControlActivated, colorOnSurface, 0.54f);
            colorList[2] = a.a_2.z(colorControlActivated, colorOnSurface, 0.38f);
            colorList[3] = a.a_2.z(colorControlActivated, colorOnSurface, 0.38f);

            materialThemeTintList = new ColorStateList(STATE_LIST, colorList);
        }
        return materialThemeTintList;

    }

    @Override
    public final void onAttachedToWindow() {

        super.onAttachedToWindow();
        // Apply the theme tint only when no button tint has been set
        if (useMaterialThemeColors && (Build.VERSION.SDK_INT >= 21 ? e_2.a(this) : getSupportButtonTintList()) == null)
			setUseMaterialThemeColors(true);
    }

    public void setUseMaterialThemeColors(boolean isUseMaterialThemeColors) {

        useMaterialThemeColors = isUseMaterialThemeColors;
        if (useMaterialThemeColors) {

            j_2.O(this, getMaterialThemeColorsTintList());
        } else {

            j_2.O(this, null);
        }
    }
}
