package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetLastSyncTimeAction extends y1.g_2 implements E1.p_2 {

	public Object p$0;

	public SetLastSyncTimeAction(w1.d_2 continuation) {

		super(2, continuation);
	}

	@Override
	public final w1.d_2 create(Object obj, w1.d_2 continuation) {

		SetLastSyncTimeAction action = new SetLastSyncTimeAction(continuation);
		action.p$0 = obj;
		return action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		SetLastSyncTimeAction action = (SetLastSyncTimeAction)create((MutablePreferences)obj, (w1.d_2)obj2);
		Object unit = t1.k_2.a;
		// The value invokeSuspend returns is ignored; invoke always returns unit.
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		// lastLoginTimeKey gets 0L as a Long here, not the current time.
		I0.j_2.b0(obj);
		((MutablePreferences)p$0).set(SessionStore.lastLoginTimeKey, new Long(0L));
		return t1.k_2.a;
	}
}
