/*
 * A DataStore edit block that sets only lastLoginTimeKey to 0L and leaves every other key as it
 * was. create binds the MutablePreferences to a fresh instance, and invoke runs it at once;
 * nothing in it suspends.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ResetLoginTimeAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public Object preferences;

	public ResetLoginTimeAction(Continuation continuation) {

		// Arity 2: the edit block receives the preferences and a continuation.
		super(2, continuation);
	}

	@Override
	public final Continuation create(Object preferences, Continuation continuation) {

		ResetLoginTimeAction action = new ResetLoginTimeAction(continuation);
		// The preferences are kept on the new instance so invokeSuspend can reach them.
		action.preferences = preferences;
		return action;
	}

	@Override
	public final Object invoke(Object preferences, Object continuation) {

		// The cast is to the type create has just built, so it cannot fail.
		ResetLoginTimeAction action = (ResetLoginTimeAction)create(preferences, (Continuation)continuation);
		Object unit = Unit.INSTANCE;
		// The value invokeSuspend returns is ignored; invoke always returns unit.
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		// lastLoginTimeKey gets 0L as a Long here, not the current time.
		ResultKt.throwOnFailure(result);
		((MutablePreferences)preferences).set(SessionStore.lastLoginTimeKey, new Long(0L));
		return Unit.INSTANCE;
	}
}
