package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SetLastSyncTimeAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public Object p$0;

	public SetLastSyncTimeAction(Continuation continuation) {

		super(2, continuation);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {

		SetLastSyncTimeAction action = new SetLastSyncTimeAction(continuation);
		action.p$0 = obj;
		return action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		SetLastSyncTimeAction action = (SetLastSyncTimeAction)create(obj, (Continuation)obj2);
		Object unit = Unit.INSTANCE;
		// The value invokeSuspend returns is ignored; invoke always returns unit.
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		// lastLoginTimeKey gets 0L as a Long here, not the current time.
		ResultKt.throwOnFailure(obj);
		((MutablePreferences)p$0).set(SessionStore.lastLoginTimeKey, new Long(0L));
		return Unit.INSTANCE;
	}
}
