/*
 * A Drawable that passes drawing, bounds, state, tint, alpha, colour filter and shape on to a
 * MaterialShapeDrawable kept in a DrawableState, but draws only while that state is marked active.
 * onStateChange hands each view state set to the delegate and sets the active flag from
 * StateUtils.isEnabledAndInteractive, so the shape shows only on an enabled view that is focused,
 * pressed or hovered. mutate swaps in a copied state, so later changes stop reaching drawables
 * built from the original.
 */
package app.drawable.wrap;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class WrappedDrawable extends Drawable implements Shapeable, TintAwareDrawable {

    /**
     * Shared with drawables made from the same constant state until mutate replaces it with a
     * copy.
     */
    public DrawableState state;

    public WrappedDrawable(DrawableState state) {
        this.state = state;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.state.isActive) {
            this.state.delegate.draw(canvas);
        }
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        return this.state;
    }

    @Override
    public final int getOpacity() {
        this.state.delegate.getClass();
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Always stateful, so the framework keeps delivering the state changes that drive the active
     * flag.
     */
    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final Drawable mutate() {
        this.state = new DrawableState(this.state);
        return this;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.state.delegate.setBounds(bounds);
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        // Returns true when the superclass, the delegate or the active flag reports a change. For
        // example, going from {enabled} to {enabled, pressed} flips isActive to true and returns
        // true even if the delegate reported no change.
        boolean onStateChange = super.onStateChange(stateSet);
        boolean changed = true;
        if (this.state.delegate.setState(stateSet)) {
            onStateChange = true;
        }
        boolean isEnabledAndInteractive = StateUtils.isEnabledAndInteractive(stateSet);
        if (this.state.isActive != isEnabledAndInteractive) {
            this.state.isActive = isEnabledAndInteractive;
        } else {
            changed = onStateChange;
        }
        return changed;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.state.delegate.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.state.delegate.setColorFilter(colorFilter);
    }

    @Override
    public final void setShapeAppearanceModel(ShapeAppearanceModel model) {
        this.state.delegate.setShapeAppearanceModel(model);
    }

    @Override
    public final ShapeAppearanceModel getShapeAppearanceModel() {
        return this.state.delegate.getShapeAppearanceModel();
    }

    @Override
    public final void setTint(int tintColor) {
        this.state.delegate.setTint(tintColor);
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
        this.state.delegate.setTintList(colorStateList);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        this.state.delegate.setTintMode(mode);
    }
}
