/*
 * Runs a set of view animations as one unit. start applies the shared delay, interpolator and
 * listener to each item and starts it, and end cancels them all. The active flag keeps either call
 * from running twice in a row. The shared adapter counts end events, so the group's listener hears
 * one start and one end for the whole set.
 */
package actionmode;

import animation.AnimatedView;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationGroup {
    public final ArrayList items = new ArrayList<>();
    public Interpolator interpolator;
    public ViewPropertyAnimatorListener listener;
    public boolean active;
    /**
     * A negative value means there is no shared delay, so each item keeps its own.
     */
    public long startDelay = -1L;
    public final AnimationListener adapter = new AnimationListener(this);

    public final void start() {
        if (this.active) return;
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            AnimatedView entry = (AnimatedView) it.next();
            long delay = startDelay;
            if (delay >= 0L) entry.setStartDelay(delay);
            Interpolator interp = interpolator;
            if (interp != null) {
                View view = (View) entry.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interp);
                }
            }
            // The adapter sees end events, and so can reset active, only when a group listener is
            // set.
            if (listener != null) entry.setListener(adapter);
            View startView = (View) entry.viewRef.get();
            if (startView != null) {
                startView.animate().start();
            }
        }
        this.active = true;
    }

    public final void end() {
        if (!this.active) return;
        Iterator it = this.items.iterator();
        while (it.hasNext()) ((AnimatedView) it.next()).cancel();
        this.active = false;
    }
}
