/*
 * A DataStore edit block that MessageRepository.clearUnreadCount runs to record a read position.
 * It stores the message id and resets the unread count in one edit, so the store never holds the
 * new id with the old count. create binds the id and the preferences to a fresh instance, and
 * invoke runs it without suspending.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveLastReadMessageIdAction extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * Taken from clearUnreadCount's String? argument, so it may be null.
	 */
	public final String lastReadMessageId;
	public Object preferences;

	public SaveLastReadMessageIdAction(String messageId, Continuation continuation) {

		super(2, continuation);
		lastReadMessageId = messageId;
	}

	@Override
	public final Continuation create(Object preferences, Continuation continuation) {

		// The id is copied forward, so the instance that runs writes the value given at
		// construction.
		SaveLastReadMessageIdAction action = new SaveLastReadMessageIdAction(lastReadMessageId, continuation);
		action.preferences = preferences;
		return action;
	}

	@Override
	public final Object invoke(Object preferences, Object continuation) {

		SaveLastReadMessageIdAction action = (SaveLastReadMessageIdAction)create(preferences, (Continuation)continuation);
		Object unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		ResultKt.throwOnFailure(result);
		MutablePreferences edit = (MutablePreferences)preferences;
		// lastReadMessageId goes under lastReadMessageIdKey, and in the same step unreadMessagesCountKey gets
		// 0L, typed Long.
		edit.set(SessionStore.lastReadMessageIdKey, lastReadMessageId);
		edit.set(SessionStore.unreadMessagesCountKey, new Long(0L));
		return Unit.INSTANCE;
	}
}
