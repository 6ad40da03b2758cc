package actionmode;

import D0.l_2;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import j.k_2;
import j.m_2;

import java.lang.ref.WeakReference;

/**
 * Action mode that drives an ActionBarContextView directly and passes menu events on to its
 * callback.
 */
public final class StandaloneActionMode extends ActionMode implements k_2 {
	public final Context context;
	public final ActionBarContextView contextView;
	public final l_2 callback;
	public final m_2 menu;
	public boolean finished;
	/**
	 * The custom view is held weakly, so getCustomView returns null if none was set or once the
	 * view has been collected.
	 */
	public WeakReference customViewRef;

	public StandaloneActionMode(Context context, ActionBarContextView actionBarContextView, l_2 callback) {
		this.context = context;
		this.contextView = actionBarContextView;
		this.callback = callback;
		m_2 menuBuilder = new m_2(actionBarContextView.getContext());
		menuBuilder.setDefaultShowAsAction(1);
		this.menu = menuBuilder;
		menuBuilder.setCallback(this);
	}

	@Override
	public void close() {
		// Guarded so the callback is told at most once; finished is never reset, so a closed
		// instance stays closed.
		if (finished) {
			return;
		}
		finished = true;
		callback.d(this);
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
	public m_2 getMenu() {
		return menu;
	}

	@Override
	public MenuInflater getMenuInflater() {
		// A new inflater is built on every call, using the context view's context.
		return new ActionMenuInflater(contextView.getContext());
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
		callback.e(this, menu);
	}

	@Override
	public boolean isTitleOptional() {
		return contextView.isTitleOptional();
	}

	@Override
	public void setCustomView(View view) {
		contextView.setCustomView(view);
		// Passing null clears the stored reference as well as the view.
		customViewRef = view != null ? new WeakReference(view) : null;
	}

	@Override
	public void setSubtitle(int i) {
		// Resource ids are resolved with the constructor's context, not the context view's.
		setSubtitle(context.getString(i));
	}

	@Override
	public void setTitle(int i) {
		setTitle(context.getString(i));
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
	public void e(m_2 menu) {
		// Rebuilds the menu through the callback first; the presenter may be absent, and then it
		// is skipped.
		invalidate();
		contextView.showOverflowMenu();
	}

	@Override
	public boolean f(m_2 menu, MenuItem item) {
		return callback.onActionItemClicked(this, item);
	}
}
