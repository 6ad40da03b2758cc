package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SetDeviceIdAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public final int subscriptionLevel;
	public Object p$0;

	public SetDeviceIdAction(int level, Continuation continuation) {

		super(2, continuation);
		subscriptionLevel = level;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {

		// The copy carries subscriptionLevel forward; only p$0 differs between instances.
		SetDeviceIdAction action = new SetDeviceIdAction(subscriptionLevel, continuation);
		action.p$0 = obj;
		return action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		SetDeviceIdAction action = (SetDeviceIdAction)create(obj, (Continuation)obj2);
		Object unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		// subscriptionLevel goes under subscriptionLevelKey, boxed as an Integer, the same key
		// SaveLoginDataAction uses for the vendor's level.
		ResultKt.throwOnFailure(obj);
		((MutablePreferences)p$0).set(SessionStore.subscriptionLevelKey, new Integer(subscriptionLevel));
		return Unit.INSTANCE;
	}
}
