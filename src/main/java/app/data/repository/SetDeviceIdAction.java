package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetDeviceIdAction extends y1.g_2 implements E1.p_2 {

	public final int deviceId;
	public Object p$0;

	public SetDeviceIdAction(int deviceIdParam, w1.d_2 continuation) {

		super(2, continuation);
		deviceId = deviceIdParam;
	}

	@Override
	public final w1.d_2 create(Object obj, w1.d_2 continuation) {

		// The copy carries deviceId forward; only p$0 differs between instances.
		SetDeviceIdAction action = new SetDeviceIdAction(deviceId, continuation);
		action.p$0 = obj;
		return action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		SetDeviceIdAction action = (SetDeviceIdAction)create((MutablePreferences) obj, (w1.d_2)obj2);
		Object unit = t1.k_2.a;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		// deviceId goes under subscriptionLevelKey, boxed as an Integer, the same key
		// SaveLoginDataAction uses for the vendor's level.
		I0.j_2.b0(obj);
		((MutablePreferences)p$0).set(SessionStore.subscriptionLevelKey, new Integer(deviceId));
		return t1.k_2.a;
	}
}
