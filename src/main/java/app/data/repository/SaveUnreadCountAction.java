/*
 * A DataStore edit block that refreshMessages2 runs to store how many messages are unread. create
 * binds the count and the preferences to a fresh instance, and invoke runs it at once.
 * PreferenceEmitter mode 2 reads the same key back as a Long and gives 0L when none was stored.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveUnreadCountAction extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * Never negative here, because refreshMessages2 passes either a list size or a count of
	 * matching messages.
	 */
	public final int unreadCount;
	public Object preferences;

	public SaveUnreadCountAction(int count, Continuation continuation) {

		super(2, continuation);
		unreadCount = count;
	}

	@Override
	public final Continuation create(Object preferences, Continuation continuation) {

		// The count is copied forward; only the preferences change between instances.
		SaveUnreadCountAction action = new SaveUnreadCountAction(unreadCount, continuation);
		action.preferences = preferences;
		return action;
	}

	@Override
	public final Object invoke(Object preferences, Object continuation) {

		SaveUnreadCountAction action = (SaveUnreadCountAction)create(preferences, (Continuation)continuation);
		Object unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		ResultKt.throwOnFailure(result);
		MutablePreferences edit = (MutablePreferences)preferences;
		// The int is widened to Long, so unreadMessagesCountKey always holds a Long; 7 becomes 7L.
		edit.set(SessionStore.unreadMessagesCountKey, new Long(unreadCount));
		return Unit.INSTANCE;
	}
}
