/*
 * A DataStore edit block that writes the user role and leaves other keys alone. create binds the
 * role and the preferences to a fresh instance, and invoke runs it at once without suspending.
 * PreferenceEmitter mode 4 reads the key back with no default, so an unsaved role emits null.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveUserRoleAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public final String userRole;
	public Object preferences;

	public SaveUserRoleAction(String userRole, Continuation continuation) {

		super(2, continuation);
		this.userRole = userRole;
	}

	@Override
	public final Continuation create(Object preferences, Continuation continuation) {

		SaveUserRoleAction action = new SaveUserRoleAction(userRole, continuation);
		action.preferences = preferences;
		return action;
	}

	@Override
	public final Object invoke(Object preferences, Object continuation) {

		SaveUserRoleAction action = (SaveUserRoleAction)create(preferences, (Continuation)continuation);
		Object unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		// invoke always passes Unit, so this throws only when the block is resumed with a failure.
		ResultKt.throwOnFailure(result);
		MutablePreferences edit = (MutablePreferences)preferences;
		// The role is paired with userRoleKey; create copies it, so every new instance passes the
		// same value.
		edit.set(SessionStore.userRoleKey, userRole);
		return Unit.INSTANCE;
	}
}
