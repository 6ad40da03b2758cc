package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

import ls.co.onepay.functions.LoginResponse;
import ls.co.onepay.functions.User;
import ls.co.onepay.functions.Vendor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SaveLoginDataAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public Object preferences;
	public final String mobileNo;
	public final LoginResponse loginResponse;

	public SaveLoginDataAction(final String mobileNo, final LoginResponse loginResponse, final Continuation continuation) {

		super(2, continuation);
		this.mobileNo = mobileNo;
		this.loginResponse = loginResponse;
	}

	@Override
	public final Continuation create(final Object value, final Continuation continuation) {

		SaveLoginDataAction action = new SaveLoginDataAction(mobileNo, loginResponse, continuation);
		action.preferences = value;
		return action;
	}

	@Override
	public final Object invoke(final Object preferences, final Object continuation) {

		SaveLoginDataAction action = (SaveLoginDataAction)create(preferences, (Continuation)continuation);
		Object unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		ResultKt.throwOnFailure(result);
		MutablePreferences edit = (MutablePreferences)preferences;
		// mobileNoKey receives mobileNo unconditionally, even when the user and vendor are both
		// missing.
		edit.set(SessionStore.mobileNoKey, mobileNo);
		LoginResponse loginResponse = this.loginResponse;
		User user = loginResponse.getUser();
		String fullName;
		// Prefer the user's full name, falling back to the one on the response
		if (user == null || (fullName = user.getFullName()) == null) {
			fullName = loginResponse.getFullName();
		}
		// A null name, or one isBlank rejects, is skipped, so fullNameKey is not set at all.
		if (fullName != null && !StringsKt.isBlank(fullName)) {
			edit.set(SessionStore.fullNameKey, fullName);
		}
		User user2 = loginResponse.getUser();
		if (user2 != null) {
			// The username is passed as returned, with no null check.
			edit.set(SessionStore.usernameKey, user2.getUsername());
		}
		Vendor vendor = loginResponse.getVendor();
		// With no vendor, none of the four vendor keys is set.
		if (vendor != null) {
			edit.set(SessionStore.vendorNameKey, vendor.getVendorName());
			edit.set(SessionStore.balanceKey, new Double(vendor.getPrepaidBalance()));
			edit.set(SessionStore.commissionKey, new Double(vendor.getCommissionRate()));
			edit.set(SessionStore.subscriptionLevelKey, new Integer(vendor.getSubscriptionLevel()));
		}
		// Always last and unconditional: epoch milliseconds, boxed as a Long.
		edit.set(SessionStore.lastLoginTimeKey, new Long(System.currentTimeMillis()));
		return Unit.INSTANCE;
	}
}
