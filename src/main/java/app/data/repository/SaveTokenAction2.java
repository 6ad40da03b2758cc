package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTokenAction2 extends SuspendLambda implements Function2<Object, Object, Object> {

	public final String vendorId;
	public Object p$0;

	public SaveTokenAction2(String vendorId, Continuation continuation) {

		super(2, continuation);
		this.vendorId = vendorId;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {

		SaveTokenAction2 action = new SaveTokenAction2(vendorId, continuation);
		action.p$0 = obj;
		return action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		SaveTokenAction2 action = (SaveTokenAction2)create(obj, (Continuation)obj2);
		Object unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		ResultKt.throwOnFailure(obj);
		MutablePreferences edit = (MutablePreferences)p$0;
		// Same key as ClearAndSaveTokenAction, but without the clear() call first.
		edit.set(SessionStore.vendorIdKey, vendorId);
		return Unit.INSTANCE;
	}
}
