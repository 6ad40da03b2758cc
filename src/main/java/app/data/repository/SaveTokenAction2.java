package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveTokenAction2 extends y1.g_2 implements E1.p_2 {

	public final String vendorId;
	public Object p$0;

	public SaveTokenAction2(String str, w1.d_2 continuation) {

		super(2, continuation);
		vendorId = str;
	}

	@Override
	public final w1.d_2 create(Object obj, w1.d_2 continuation) {

		SaveTokenAction2 action = new SaveTokenAction2(vendorId, continuation);
		action.p$0 = obj;
		return action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		SaveTokenAction2 action = (SaveTokenAction2)create((MutablePreferences)obj, (w1.d_2)obj2);
		Object unit = t1.k_2.a;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		I0.j_2.b0(obj);
		MutablePreferences edit = (MutablePreferences)p$0;
		// Same key as ClearAndSaveTokenAction, but without the clear() call first.
		edit.set(SessionStore.vendorIdKey, vendorId);
		return t1.k_2.a;
	}
}
