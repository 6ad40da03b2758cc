/*
 * Checkbox that reads an optional button tint and a useMaterialThemeColors flag from styled
 * attributes. When the flag is on and no tint is set, it tints the button with colors derived from
 * the theme. The constructor applies any explicit buttonTint. onAttachedToWindow then checks for a
 * tint and, finding none, calls setUseMaterialThemeColors, which builds the four-state color list
 * once and caches it.
 */
package app.ui.material;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import ls.co.onepay.R;

public final class MaterialCheckBox extends AppCompatCheckBox {
	
	// Enabled/checked state combinations, matched to the tint colors below
	public static final int[][] STATE_LIST = new int[][] {
			
			{ android.R.attr.state_enabled, android.R.attr.state_checked },
			{ android.R.attr.state_enabled, -android.R.attr.state_checked },
			{ -android.R.attr.state_enabled, android.R.attr.state_checked },
			{ -android.R.attr.state_enabled, -android.R.attr.state_checked }
		};
	/**
	 * Null until getMaterialThemeColorsTintList first builds it; after that, the same list is
	 * returned.
	 */
	public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;
	
	public MaterialCheckBox(Context context, AttributeSet attributeSet) {
		// The context is wrapped in a theme overlay before super runs, so getContext() on the next
		// line returns the overlaid context used for attribute lookup.
		super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attributeSet, R.attr.checkboxStyle);
		Context themedContext = getContext();
		TypedArray tintedTypedArray = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialCheckBox, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
		if (tintedTypedArray.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
			CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, tintedTypedArray, R.styleable.MaterialCheckBox_buttonTint));
		}
		useMaterialThemeColors = tintedTypedArray.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
		// The TypedArray must be recycled after the last read from it.
		tintedTypedArray.recycle();
	}

	private ColorStateList getMaterialThemeColorsTintList() {

        if (materialThemeTintList == null) {

            final int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            final int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            final int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            final int[] colorList = new int[4];

            // Every color is layered over colorSurface. Checked-enabled uses colorControlActivated
            // at full alpha, and unchecked-enabled uses colorOnSurface at medium alpha. Both
            // disabled states use colorOnSurface at disabled alpha, so a disabled box looks the
            // same checked or not. Entry i matches STATE_LIST row i.
            colorList[0] = MaterialColors.layer(colorSurface, colorControlActivated, MaterialColors.ALPHA_FULL);
            colorList[1] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_MEDIUM);
            colorList[2] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);
            colorList[3] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);

            materialThemeTintList = new ColorStateList(STATE_LIST, colorList);
        }
        return materialThemeTintList;

    }

    @Override
    public final void onAttachedToWindow() {

        super.onAttachedToWindow();
        // Apply the theme tint only when no button tint has been set
        if (useMaterialThemeColors && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? CompoundButtonCompat.getButtonTintList(this) : getSupportButtonTintList()) == null)
			setUseMaterialThemeColors(true);
    }

    /**
     * Passing false clears the button tint entirely, including one applied from buttonTint in the
     * constructor.
     */
    public void setUseMaterialThemeColors(boolean isUseMaterialThemeColors) {

        useMaterialThemeColors = isUseMaterialThemeColors;
        if (useMaterialThemeColors) {

            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {

            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
