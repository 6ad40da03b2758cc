package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveUserIdAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public final String lastReadMessageId;
	public Object p$0;

	public SaveUserIdAction(String messageId, Continuation continuation) {

		super(2, continuation);
		lastReadMessageId = messageId;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {

		SaveUserIdAction action = new SaveUserIdAction(lastReadMessageId, continuation);
		action.p$0 = obj;
		return action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		SaveUserIdAction action = (SaveUserIdAction)create(obj, (Continuation)obj2);
		Object unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		ResultKt.throwOnFailure(obj);
		MutablePreferences edit = (MutablePreferences)p$0;
		// lastReadMessageId goes under lastReadMessageIdKey, and in the same step unreadMessagesCountKey gets
		// 0L, typed Long.
		edit.set(SessionStore.lastReadMessageIdKey, lastReadMessageId);
		edit.set(SessionStore.unreadMessagesCountKey, new Long(0L));
		return Unit.INSTANCE;
	}
}
