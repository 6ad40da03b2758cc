/*
 * Offers only delay, listener and cancel; the library animator also sets and starts property
 * animations.
 */
package animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

// Stands for androidx.core's ViewPropertyAnimatorCompat (ViewCompat.animate(view)), a final class, so
// this holds one and keeps the animated view as viewRef.
public final class AnimatedView {
    public final WeakReference viewRef;
    private final ViewPropertyAnimatorCompat animator;

    public AnimatedView(View view) {
        this.viewRef = new WeakReference(view);
        this.animator = ViewCompat.animate(view);
    }

    public void setStartDelay(long delay) {
        animator.setStartDelay(delay);
    }

    public void setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
    }

    public void cancel() {
        animator.cancel();
    }
}
