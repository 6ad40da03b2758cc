package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveTimestampAction extends y1.g_2 implements E1.p_2 {

	public final int timestamp;
	public Object p$0;

	public SaveTimestampAction(int i, w1.d_2 continuation) {

		super(2, continuation);
		timestamp = i;
	}

	@Override
	public final w1.d_2 create(Object obj, w1.d_2 continuation) {

		SaveTimestampAction action = new SaveTimestampAction(timestamp, continuation);
		action.p$0 = obj;
		return action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		SaveTimestampAction action = (SaveTimestampAction)create((MutablePreferences)obj, (w1.d_2)obj2);
		Object unit = t1.k_2.a;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		I0.j_2.b0(obj);
		MutablePreferences edit = (MutablePreferences)p$0;
		// The int is widened to Long, so unreadMessagesCountKey always holds a Long; 7 becomes 7L.
		edit.set(SessionStore.unreadMessagesCountKey, new Long(timestamp));
		return t1.k_2.a;
	}
}
