/*
 * Suspension state for SessionStore.getClientNumber, with firstArg holding a SessionStore across
 * the suspension. On resume it records the result, flags label and calls getClientNumber with
 * itself.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetClientNumberContinuation extends ContinuationImpl {

	public final SessionStore owner;
	public Object result;
	public int label;
	public SessionStore firstArg;

	public GetClientNumberContinuation(SessionStore completion, Continuation completion2) {

		super(completion2);
		owner = completion;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;
		// ORing in Integer.MIN_VALUE marks the top bit and leaves the step number in the low bits.
		label |= Integer.MIN_VALUE;
		return owner.getClientNumber(this);
	}
}
