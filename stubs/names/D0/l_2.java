package D0;

import android.view.Menu;

import androidx.appcompat.view.ActionMode;

// Stands for appcompat's ActionMode.Callback: d is onDestroyActionMode, e is onPrepareActionMode.
public interface l_2 extends ActionMode.Callback {
    default void d(ActionMode mode) {
        onDestroyActionMode(mode);
    }

    default boolean e(ActionMode mode, Menu menu) {
        return onPrepareActionMode(mode, menu);
    }
}
