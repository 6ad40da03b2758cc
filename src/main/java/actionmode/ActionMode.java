/*
 * Declares the action-mode API used in this package, redeclaring the androidx ActionMode methods
 * as abstract so each subclass must supply its own title, subtitle, custom view, menu and
 * lifecycle handling.
 */
package actionmode;

import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract class ActionMode extends androidx.appcompat.view.ActionMode {
	public Object tag;
	/**
	 * Plain flag for subclasses; StandaloneActionMode writes it in setTitleOptional but answers
	 * isTitleOptional from its context view, not from this field.
	 */
	public boolean titleOptional;

	public abstract void finish();

	public abstract View getCustomView();

	public abstract MenuBuilder getMenu();

	public abstract MenuInflater getMenuInflater();

	public abstract CharSequence getSubtitle();

	public abstract CharSequence getTitle();

	public abstract void invalidate();

	public abstract boolean isTitleOptional();

	public abstract void setCustomView(View customView);

	public abstract void setSubtitle(CharSequence subtitle);

	public abstract void setTitle(CharSequence title);

	public abstract void setTitleOptional(boolean optional);

	public abstract void setSubtitle(int resId);

	public abstract void setTitle(int resId);
}
