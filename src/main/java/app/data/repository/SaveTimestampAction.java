package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTimestampAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public final int unreadCount;
	public Object p$0;

	public SaveTimestampAction(int count, Continuation continuation) {

		super(2, continuation);
		unreadCount = count;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {

		SaveTimestampAction action = new SaveTimestampAction(unreadCount, continuation);
		action.p$0 = obj;
		return action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		SaveTimestampAction action = (SaveTimestampAction)create(obj, (Continuation)obj2);
		Object unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		ResultKt.throwOnFailure(obj);
		MutablePreferences edit = (MutablePreferences)p$0;
		// The int is widened to Long, so unreadMessagesCountKey always holds a Long; 7 becomes 7L.
		edit.set(SessionStore.unreadMessagesCountKey, new Long(unreadCount));
		return Unit.INSTANCE;
	}
}
