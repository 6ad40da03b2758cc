/*
 * Listens to view animations in one of two modes. For a group, it reports the first start and,
 * once every item has ended, a single end to the group's listener, then clears the group's active
 * flag. For a single view, it makes the view visible when the animation starts and, unless the
 * animation was cancelled, sets the stored visibility when it ends.
 */
package actionmode;

import androidx.core.view.ViewPropertyAnimatorListener;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class AnimationListener extends ViewPropertyAnimatorListenerAdapter {
    public boolean started;

    // finished animations for kind 0, target visibility for kind 1
    public int count;
    public final Object owner;
    // 0: forwards an AnimationGroup's events, 1: shows a view and then applies the stored visibility
    public final int kind;

    public AnimationListener(AnimationGroup owner) {
        super();
        this.kind = 0;
        this.owner = owner;
        this.started = false;
        this.count = 0;
    }

    public AnimationListener(View owner, int initialVisibility) {
        super();
        this.kind = 1;
        this.owner = owner;
        this.count = initialVisibility;
        this.started = false;
    }

    @Override

    public void onAnimationCancel(View view) {
        // In mode 1 a cancel sets started, and the end handler reads that flag as a signal to
        // leave the visibility unchanged.
        switch (this.kind) {
            case 1:
                this.started = true;
                break;
            default:
                break;
        }
    }

    @Override

    public final void onAnimationEnd(View view) {
        switch (this.kind) {
            case 0: {
                ++count;
                AnimationGroup parent = (AnimationGroup) owner;
                // With three items, the third end event brings count to 3, which matches the size,
                // so the listener fires once and the counters reset for the next run.
                if (count == parent.items.size()) {
                    ViewPropertyAnimatorListener callback = parent.listener;
                    if (callback != null) callback.onAnimationEnd(null);
                    this.count = 0;
                    this.started = false;
                    parent.active = false;
                }
                break;
            }
            default: {
                if (!started) {
                    ((View) owner).setVisibility(count);
                }
                break;
            }
        }
    }

    @Override

    public final void onAnimationStart(View view) {
        switch (this.kind) {
            case 0: {
                // started lets only the first item's start reach the group listener in each run.
                if (!started) {
                    started = true;
                    ViewPropertyAnimatorListener callback = ((AnimationGroup) owner).listener;
                    if (callback != null) callback.onAnimationStart(null);
                }
                break;
            }
            default: {
                ((View) owner).setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
