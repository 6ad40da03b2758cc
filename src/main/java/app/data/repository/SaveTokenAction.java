package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveTokenAction extends y1.g_2 implements E1.p_2 {

	public final String token;
	public Object p$0;

	public SaveTokenAction(String str, w1.d_2 continuation) {

		super(2, continuation);
		token = str;
	}

	@Override
	public final w1.d_2 create(Object obj, w1.d_2 continuation) {

		SaveTokenAction action = new SaveTokenAction(token, continuation);
		action.p$0 = obj;
		return action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		SaveTokenAction action = (SaveTokenAction)create((MutablePreferences)obj, (w1.d_2)obj2);
		Object unit = t1.k_2.a;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		I0.j_2.b0(obj);
		MutablePreferences edit = (MutablePreferences)p$0;
		// The token is paired with userRoleKey; create copies it, so every new instance passes the
		// same value.
		edit.set(SessionStore.userRoleKey, token);
		return t1.k_2.a;
	}
}
