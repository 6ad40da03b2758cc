/*
 * A DataStore edit block, written as a SuspendLambda, that leaves the store holding only the
 * vendor id. create binds vendorId and the MutablePreferences to a fresh instance, and invoke runs
 * that instance at once with a Unit result. invokeSuspend then clears the store and writes the id
 * without suspending.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearAndSaveVendorIdAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public final String vendorId;
	public Object preferences;

	public ClearAndSaveVendorIdAction(String vendorId, Continuation continuation) {

		// Arity 2 matches the edit block's two arguments, the preferences and the continuation.
		super(2, continuation);
		this.vendorId = vendorId;
	}

	@Override
	public final Continuation create(Object preferences, Continuation continuation) {

		// vendorId is carried into the copy, so every instance writes the same id.
		ClearAndSaveVendorIdAction action = new ClearAndSaveVendorIdAction(vendorId, continuation);
		action.preferences = preferences;
		return action;
	}

	@Override
	public final Object invoke(Object preferences, Object continuation) {

		ClearAndSaveVendorIdAction action = (ClearAndSaveVendorIdAction)create(preferences, (Continuation)continuation);
		Object unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		// invoke always passes Unit, so this throws only when the block is resumed with a failure.
		ResultKt.throwOnFailure(result);
		MutablePreferences edit = (MutablePreferences)preferences;
		// clear() runs first, so vendorIdKey is the only key left after the clear.
		edit.clear();
		edit.set(SessionStore.vendorIdKey, vendorId);
		return Unit.INSTANCE;
	}
}
