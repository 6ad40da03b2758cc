/*
 * Reads a text appearance style resource into fields and applies them to a TextPaint, loading the
 * style's font when it names one. updateDrawState drives it: applyTypeface sets a typeface at
 * once, either a cached font or a fallback from the family name or typeface index, and fetchFont
 * may then load the font and report through the material callback. typeface and fontLoaded are
 * shared mutable state: once fontLoaded is true, getFont and fetchFont reuse typeface, and
 * app.typeface.TextAppearanceFontCallback writes both fields when an asynchronous load ends.
 */
package app.typeface;

import android.annotation.SuppressLint;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.resources.TextAppearanceFontCallback;

import ls.co.onepay.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;

import androidx.annotation.NonNull;

public final class TextAppearance {
    public Typeface typeface;
    /**
     * 0 means there is no font resource, which lets fetchFont finish without loading.
     */
    public final int fontId;
    public final String fontFamily;
    public final int textStyle;
    public final ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * Set once a load has been tried, whatever its outcome.
     */
    public boolean fontLoaded = false;
    public final int typefaceIndex;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;
    public float textSize;

    public TextAppearance(Context context, int resId) {
        // Numbers below are attribute indices into R.styleable.TextAppearance.
        TypedArray a = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
        this.textSize = a.getDimension(R.styleable.TextAppearance_android_textSize, 0);
        this.textColor = MaterialResources.getColorStateList(context, a, R.styleable.TextAppearance_android_textColor);
        MaterialResources.getColorStateList(context, a, R.styleable.TextAppearance_android_textColorHint);
        MaterialResources.getColorStateList(context, a, R.styleable.TextAppearance_android_textColorLink);
        this.shadowColor = MaterialResources.getColorStateList(context, a, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
        this.shadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
        this.shadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);
        this.textStyle = a.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        this.typefaceIndex = a.getInt(R.styleable.TextAppearance_android_typeface, 1);
        // The app's fontFamily attribute wins over android:fontFamily.
        int fontFamilyId = R.styleable.TextAppearance_fontFamily;
        if (!a.hasValue(fontFamilyId)) {
            fontFamilyId = R.styleable.TextAppearance_android_fontFamily;
        }
        // A plain family string rather than a font reference leaves fontId at 0, with only
        // fontFamily set.
        this.fontId = a.getResourceId(fontFamilyId, 0);
        this.fontFamily = a.getString(fontFamilyId);
        a.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        // The array is recycled here, so every attribute this style needs must be read above.
        a.recycle();
        // hasLetterSpacing records whether the style set a value; when it did not,
        // applyTypefaceAndStyle leaves the paint's spacing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedArray appearanceV21 = context.obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
            this.hasLetterSpacing = appearanceV21.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
            this.letterSpacing = appearanceV21.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0);
            appearanceV21.recycle();
        } else {
            this.hasLetterSpacing = false;
            this.letterSpacing = 0;
        }
    }

    public final void resolveTypeface() {
        // The family name is tried first. A built-in face is picked only if that gives nothing,
        // and either result carries textStyle.
        if (this.typeface == null && this.fontFamily != null) {
            this.typeface = Typeface.create(this.fontFamily, this.textStyle);
        }
        if (this.typeface == null) {
            // Example: typefaceIndex 3 with BOLD gives bold monospace; values outside 1 to 3 give
            // the default face.
            switch (this.typefaceIndex) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                case 0:
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    /**
     * Loads the font resource synchronously once. Missing or unsupported resources are ignored and
     * other errors are logged; each outcome then gets a fallback from resolveTypeface and sets
     * fontLoaded.
     */
    @SuppressLint("RestrictedApi")
    public final Typeface getFont(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                typeface = ResourcesCompat.getFont(context, this.fontId);
                if (this.typeface != null) {
                    this.typeface = Typeface.create(this.typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {

            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        resolveTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    @SuppressLint("RestrictedApi")
    public final void fetchFont(@NonNull Context context, @NonNull final TextAppearanceFontCallback callback) {
        // A cached font is taken at once; otherwise a fallback is set first, so callers have a
        // typeface while the load runs.
        if (hasFontResource(context)) {
            getFont(context);
        } else {
            resolveTypeface();
        }
        final int fontId = this.fontId;
        // No font resource means there is nothing to load, so the fallback is final.
        if (fontId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(typeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback textAppearanceFontCallback =
                    new app.typeface.TextAppearanceFontCallback(this, callback);
            if (context.isRestricted()) {
                // A restricted context may not load fonts, so the failure is delivered
                // asynchronously through the callback instead of being thrown.
                textAppearanceFontCallback.callbackFailAsync(FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
            } else {
                ResourcesCompat.getFont(context, fontId, textAppearanceFontCallback, null);
            }
        } catch (Resources.NotFoundException e) {
            // Both failure paths mark fontLoaded so that later fetches do not retry, and both
            // report through the callback.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    public final void updateDrawState(@NonNull Context context, TextPaint textPaint,
                                      @NonNull TextAppearanceFontCallback callback) {
        applyTypeface(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // The color is chosen for the paint's current drawable state, with black when the style
        // gave none; a missing shadow color becomes 0.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(
                textPaint.drawableState, colorStateList.getDefaultColor()) : Color.BLACK);
        ColorStateList shadowColors = this.shadowColor;
        int color = shadowColors != null ? shadowColors.getColorForState(
                textPaint.drawableState, shadowColors.getDefaultColor()) : 0;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, color);
    }

    /**
     * True only for a nonzero font id that is already in ResourcesCompat's cache; it never starts
     * a load.
     */
    @SuppressLint("RestrictedApi")
    public final boolean hasFontResource(Context context) {
        int fontId = this.fontId;
        Typeface loadedFont = null;
        if (fontId != 0) {
            if (!context.isRestricted()) {
                loadedFont =
                        ResourcesCompat.getCachedFont(context, fontId);
            }
        }
        return loadedFont != null;
    }

    public final void applyTypeface(Context context, TextPaint textPaint,
                                    @NonNull TextAppearanceFontCallback callback) {

        // On the uncached path the paint gets the fallback now, and TextPaintFontCallback
        // reapplies the loaded font when it arrives.
        if (hasFontResource(context)) {
            applyTypefaceAndStyle(textPaint, getFont(context));
        } else {
            resolveTypeface();
            applyTypefaceAndStyle(textPaint, typeface);
            fetchFont(context, new TextPaintFontCallback(this, textPaint, callback));
        }
    }

    public final void applyTypefaceAndStyle(TextPaint textPaint, Typeface font) {
        textPaint.setTypeface(font);
        // font must be non-null. Style bits the font lacks are faked: textStyle BOLD_ITALIC (3) on
        // a regular font (0) gives 3, so fake bold plus a -0.25 skew; on a bold font (1) it gives
        // 2, so only the skew.
        int fake = textStyle & (~font.getStyle());
        textPaint.setFakeBoldText((fake & Typeface.BOLD) != Typeface.NORMAL);
        textPaint.setTextSkewX((fake & Typeface.ITALIC) != Typeface.NORMAL ? -0.25F : 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
        textPaint.setTextSize(this.textSize);
    }
}
