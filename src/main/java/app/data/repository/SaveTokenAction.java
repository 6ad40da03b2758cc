package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTokenAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public final String userRole;
	public Object p$0;

	public SaveTokenAction(String userRole, Continuation continuation) {

		super(2, continuation);
		this.userRole = userRole;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {

		SaveTokenAction action = new SaveTokenAction(userRole, continuation);
		action.p$0 = obj;
		return action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		SaveTokenAction action = (SaveTokenAction)create(obj, (Continuation)obj2);
		Object unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		ResultKt.throwOnFailure(obj);
		MutablePreferences edit = (MutablePreferences)p$0;
		// The role is paired with userRoleKey; create copies it, so every new instance passes the
		// same value.
		edit.set(SessionStore.userRoleKey, userRole);
		return Unit.INSTANCE;
	}
}
