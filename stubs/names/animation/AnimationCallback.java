package animation;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

// Stands for androidx.core's ViewPropertyAnimatorListener, whose start and end events the code takes
// without the view.
public interface AnimationCallback extends ViewPropertyAnimatorListener {
    void onAnimationStart();

    void onAnimationEnd();

    @Override
    default void onAnimationStart(View view) {
        onAnimationStart();
    }

    @Override
    default void onAnimationEnd(View view) {
        onAnimationEnd();
    }
}
