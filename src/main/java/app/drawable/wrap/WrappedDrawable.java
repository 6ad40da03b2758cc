package app.drawable.wrap;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import shape.ShapeAppearance;
import shape.ShapeAppearanceHolder;
import tint.TintableDrawable;

/**
 * Passes bounds, state, alpha, color filter, tint and shape through to the delegate. It only draws
 * while isActive is set.
 */
public final class WrappedDrawable extends Drawable implements ShapeAppearanceHolder, TintableDrawable {

    public DrawableState state;

    public WrappedDrawable(DrawableState state2) {
        this.state = state2;
    }

    @Override
    public final void draw(Canvas canvas) {
        // isActive starts false and only onStateChange changes it. Until a state set is both
        // enabled and interactive, nothing is drawn.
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
        // The same value is returned whatever the delegate is. The delegate is only checked for
        // null.
        return -3;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final Drawable mutate() {
        // Replaces the shared state with a copy that has its own delegate. Later tint or alpha
        // changes then stay out of drawables built from the old state.
        this.state = new DrawableState(this.state);
        return this;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.state.delegate.setBounds(rect);
    }

    @Override
    public final boolean onStateChange(int[] iArr) {
        boolean onStateChange = super.onStateChange(iArr);
        boolean z = true;
        // Reports a change if the base class, the delegate or the isActive flag changed. A flip in
        // isActive alone still causes a redraw.
        if (this.state.delegate.setState(iArr)) {
            onStateChange = true;
        }
        boolean isEnabledAndInteractive = StateUtils.isEnabledAndInteractive(iArr);
        DrawableState state2 = this.state;
        if (state2.isActive != isEnabledAndInteractive) {
            state2.isActive = isEnabledAndInteractive;
        } else {
            z = onStateChange;
        }
        return z;
    }

    @Override
    public final void setAlpha(int i) {
        this.state.delegate.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.state.delegate.setColorFilter(colorFilter);
    }

    @Override
    public final void setShapeAppearanceModel(ShapeAppearance model) {
        this.state.delegate.setShapeAppearanceModel(model);
    }

    @Override
    public final void setTint(int i) {
        this.state.delegate.setTint(i);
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
