/*
 * Runs an action mode directly on an ActionBarContextView. Title, subtitle, custom view and
 * title-optional calls are forwarded to that view. The menu is a MenuBuilder built on the view's
 * context, with this object as its callback. Item selections go to the supplied Callback's
 * onActionItemClicked, and invalidate or a menu mode change reruns onPrepareActionMode. finish
 * calls onDestroyActionMode only on its first call.
 */
package actionmode;

import androidx.appcompat.view.SupportMenuInflater;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.ref.WeakReference;

public final class StandaloneActionMode extends ActionMode implements MenuBuilder.Callback {
	public final Context context;
	public final ActionBarContextView contextView;
	public final ActionMode.Callback callback;
	public final MenuBuilder menu;
	/**
	 * Guards finish so onDestroyActionMode runs at most once; nothing here resets it.
	 */
	public boolean finished;
	/**
	 * Held weakly so this mode does not keep the custom view alive; getCustomView returns null
	 * after setCustomView(null) or once the view is collected.
	 */
	public WeakReference customViewRef;

	public StandaloneActionMode(Context context, ActionBarContextView actionBarContextView, ActionMode.Callback callback) {
		this.context = context;
		this.contextView = actionBarContextView;
		this.callback = callback;
		MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext());
		// Items with no show-as-action setting of their own appear as action buttons when there is
		// room.
		menuBuilder.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		this.menu = menuBuilder;
		menuBuilder.setCallback(this);
	}

	@Override
	public void finish() {
		if (finished) {
			return;
		}
		finished = true;
		callback.onDestroyActionMode(this);
	}

	@Override
	public View getCustomView() {
		WeakReference weakReference = customViewRef;
		if (weakReference != null) {
			return (View) weakReference.get();
		}
		return null;
	}

	@Override
	public MenuBuilder getMenu() {
		return menu;
	}

	@Override
	public MenuInflater getMenuInflater() {
		// A new inflater is made on each call, using the context view's context rather than the
		// stored context.
		return new SupportMenuInflater(contextView.getContext());
	}

	@Override
	public CharSequence getSubtitle() {
		return contextView.getSubtitle();
	}

	@Override
	public CharSequence getTitle() {
		return contextView.getTitle();
	}

	@Override
	public void invalidate() {
		callback.onPrepareActionMode(this, menu);
	}

	@Override
	public boolean isTitleOptional() {
		return contextView.isTitleOptional();
	}

	@Override
	public void setCustomView(View view) {
		contextView.setCustomView(view);
		customViewRef = view != null ? new WeakReference(view) : null;
	}

	@Override
	public void setSubtitle(int resId) {
		// Resolves the string with the stored context, then uses the CharSequence overload, so
		// both paths end in the context view.
		setSubtitle(context.getString(resId));
	}

	@Override
	public void setTitle(int resId) {
		setTitle(context.getString(resId));
	}

	@Override
	public void setTitleOptional(boolean optional) {
		this.titleOptional = optional;
		contextView.setTitleOptional(optional);
	}

	@Override
	public void setSubtitle(CharSequence subtitle) {
		contextView.setSubtitle(subtitle);
	}

	@Override
	public void setTitle(CharSequence title) {
		contextView.setTitle(title);
	}

	@Override
	public void onMenuModeChange(MenuBuilder menu) {
		// Reruns the prepare callback so the items match the new mode before the overflow menu is
		// opened.
		invalidate();
		contextView.showOverflowMenu();
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
		return callback.onActionItemClicked(this, item);
	}
}
