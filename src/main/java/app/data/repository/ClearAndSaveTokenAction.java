package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

public final class ClearAndSaveTokenAction extends y1.g_2 implements E1.p_2 {

	public final String vendorId;
	public Object p$0;

	public ClearAndSaveTokenAction(String str, w1.d_2 continuation) {

		super(2, continuation);
		vendorId = str;
	}

	@Override
	public final w1.d_2 create(Object obj, w1.d_2 continuation) {

		ClearAndSaveTokenAction action = new ClearAndSaveTokenAction(vendorId, continuation);
		action.p$0 = obj;
		return action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		ClearAndSaveTokenAction action = (ClearAndSaveTokenAction)create((MutablePreferences) obj, (w1.d_2)obj2);
		Object unit = t1.k_2.a;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		I0.j_2.b0(obj);
		MutablePreferences edit = (MutablePreferences)p$0;
		// clear() runs first, so vendorIdKey is the only key left after the clear.
		edit.clear();
		edit.set(SessionStore.vendorIdKey, vendorId);
		return t1.k_2.a;
	}
}
