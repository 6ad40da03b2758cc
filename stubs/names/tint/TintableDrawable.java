package tint;

import androidx.core.graphics.drawable.TintAwareDrawable;

// Stands for androidx.core's TintAwareDrawable.
public interface TintableDrawable extends TintAwareDrawable {
}
