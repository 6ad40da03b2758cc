/*
 * Routes toolbar menu clicks by kind. Kind 1 hands the item to the home fragment, whose answer
 * says whether the click was handled. Every other kind opens the About screen and reports the
 * click as handled.
 */
package app.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.home2.HomeFragment;
import app.ui.AboutFragment;

import ls.co.onepay.MainActivity;

/**
 * Toolbar menu clicks: kind 1 is the home screen's menu, kind 2 the login screen's, whose item
 * opens the About screen.
 */
public final class MenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Fragment fragment;

    public MenuItemListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 1:
                return ((HomeFragment) this.fragment).onMenuItem(item);
            // Any kind other than 1 lands here whatever the item is, so every click shows a new
            // AboutFragment.
            default: // 2
                ((MainActivity) this.fragment.requireActivity()).showFragment(new AboutFragment(), true);
                return true;
        }
    }
}
