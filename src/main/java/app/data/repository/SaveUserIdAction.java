package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveUserIdAction extends y1.g_2 implements E1.p_2 {

	public final String userId;
	public Object p$0;

	public SaveUserIdAction(String str, w1.d_2 continuation) {

		super(2, continuation);
		userId = str;
	}

	@Override
	public final w1.d_2 create(Object obj, w1.d_2 continuation) {

		SaveUserIdAction action = new SaveUserIdAction(userId, continuation);
		action.p$0 = obj;
		return action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		SaveUserIdAction action = (SaveUserIdAction)create((MutablePreferences)obj, (w1.d_2)obj2);
		Object unit = t1.k_2.a;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		I0.j_2.b0(obj);
		MutablePreferences edit = (MutablePreferences)p$0;
		// userId goes under lastReadMessageIdKey, and in the same step unreadMessagesCountKey gets
		// 0L, typed Long.
		edit.set(SessionStore.lastReadMessageIdKey, userId);
		edit.set(SessionStore.unreadMessagesCountKey, new Long(0L));
		return t1.k_2.a;
	}
}
