/*
 * Holds what copies of a WrappedDrawable share: the MaterialShapeDrawable it draws through and
 * whether drawing is on. The copy constructor and newDrawable build a fresh delegate from the
 * delegate's own constant state, so each copy gets its own delegate.
 */
package app.drawable.wrap;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class DrawableState extends Drawable.ConstantState {

    public final MaterialShapeDrawable delegate;
    public boolean isActive;

    public DrawableState(MaterialShapeDrawable delegate) {
        this.delegate = delegate;
        this.isActive = false;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new WrappedDrawable(new DrawableState(this));
    }

    public DrawableState(DrawableState state) {
        this.delegate = (MaterialShapeDrawable) state.delegate.getConstantState().newDrawable();
        this.isActive = state.isActive;
    }
}
