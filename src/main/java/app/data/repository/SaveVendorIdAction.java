/*
 * Writes one vendor number into a preferences edit. SessionStore.recordLogin builds it with a null
 * continuation and calls invoke inside dataStore.edit, passing the MutablePreferences. invoke
 * makes a fresh copy through create, which stores that argument in the preferences field, and then
 * runs invokeSuspend straight away. The body never suspends, so the new value is already in the
 * edit's transaction when invoke returns.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveVendorIdAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public final String vendorId;
	public Object preferences;

	public SaveVendorIdAction(String vendorId, Continuation continuation) {

		super(2, continuation);
		this.vendorId = vendorId;
	}

	@Override
	public final Continuation create(Object preferences, Continuation continuation) {

		SaveVendorIdAction action = new SaveVendorIdAction(vendorId, continuation);
		action.preferences = preferences;
		return action;
	}

	@Override
	public final Object invoke(Object preferences, Object continuation) {

		SaveVendorIdAction action = (SaveVendorIdAction)create(preferences, (Continuation)continuation);
		Object unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		ResultKt.throwOnFailure(result);
		MutablePreferences edit = (MutablePreferences)preferences;
		// Same key as ClearAndSaveVendorIdAction, but without the clear() call first.
		edit.set(SessionStore.vendorIdKey, vendorId);
		return Unit.INSTANCE;
	}
}
