package app.data.repository;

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

		SaveTokenAction action = (SaveTokenAction)create((W.b_2)obj, (w1.d_2)obj2);
		t1.k_2 unit = t1.k_2.a;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		I0.j_2.b0(obj);
		W.b_2 edit = (W.b_2)p$0;
		// The token is paired with userRoleKey; create copies it, so every new instance passes the
		// same value.
		edit.c(SessionStore.userRoleKey, token);
		return t1.k_2.a;
	}
}
