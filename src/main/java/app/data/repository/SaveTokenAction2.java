package app.data.repository;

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

		SaveTokenAction2 action = (SaveTokenAction2)create((W.b_2)obj, (w1.d_2)obj2);
		t1.k_2 unit = t1.k_2.a;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		I0.j_2.b0(obj);
		W.b_2 edit = (W.b_2)p$0;
		// Same key as ClearAndSaveTokenAction, but without the a() and a.clear() calls first.
		edit.c(SessionStore.vendorIdKey, vendorId);
		return t1.k_2.a;
	}
}
