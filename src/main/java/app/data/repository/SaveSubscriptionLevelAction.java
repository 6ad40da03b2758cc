/*
 * A DataStore edit block that writes one subscription level and nothing else. create makes a copy
 * bound to the MutablePreferences, invoke runs it at once, and invokeSuspend writes without
 * suspending. PreferenceEmitter mode 3 reads this key back and gives 1 when it was never written.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SaveSubscriptionLevelAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public final int subscriptionLevel;
	public Object preferences;

	public SaveSubscriptionLevelAction(int level, Continuation continuation) {

		// Arity 2: the preferences and the continuation are the lambda's arguments.
		super(2, continuation);
		subscriptionLevel = level;
	}

	@Override
	public final Continuation create(Object preferences, Continuation continuation) {

		// The copy carries subscriptionLevel forward; only preferences differs between instances.
		SaveSubscriptionLevelAction action = new SaveSubscriptionLevelAction(subscriptionLevel, continuation);
		action.preferences = preferences;
		return action;
	}

	@Override
	public final Object invoke(Object preferences, Object continuation) {

		// The cast is to the type create has just built, so it cannot fail.
		SaveSubscriptionLevelAction action = (SaveSubscriptionLevelAction)create(preferences, (Continuation)continuation);
		Object unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		// subscriptionLevel goes under subscriptionLevelKey, boxed as an Integer, the same key
		// SaveLoginDataAction uses for the vendor's level.
		ResultKt.throwOnFailure(result);
		((MutablePreferences)preferences).set(SessionStore.subscriptionLevelKey, new Integer(subscriptionLevel));
		return Unit.INSTANCE;
	}
}
