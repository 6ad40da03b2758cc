/*
 * Suspension state for SessionStore.ensureVendorSession. label records where to continue, firstArg
 * and secondArg keep a SessionStore and a String across the suspension, and invokeSuspend
 * re-enters the method with this object on resume.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnsureVendorSessionContinuation extends ContinuationImpl {

	public final SessionStore owner;
	public Object result;
	public int label;
	public SessionStore firstArg;
	public String secondArg;

	public EnsureVendorSessionContinuation(SessionStore sessionStore, Continuation continuation) {

		super(continuation);
		owner = sessionStore;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;
		label |= Integer.MIN_VALUE;
		// Only the sign bit changes; the low bits keep the step, as in the other continuations
		// here.
		return owner.ensureVendorSession(null, this);
	}
}
