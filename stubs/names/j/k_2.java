package j;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

// Stands for appcompat's MenuBuilder.Callback: e is onMenuModeChange, f is onMenuItemSelected.
public interface k_2 extends MenuBuilder.Callback {
    void e(m_2 menu);

    boolean f(m_2 menu, MenuItem item);

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        e((m_2) menu);
    }

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return f((m_2) menu, item);
    }
}
