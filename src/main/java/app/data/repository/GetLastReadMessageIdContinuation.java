/*
 * Resume point for SessionStore.getLastReadMessageId: the result and label are saved here, and
 * getLastReadMessageId is called again with this object to carry on from the saved step.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetLastReadMessageIdContinuation extends ContinuationImpl {

	public final SessionStore owner;
	public Object result;
	public int label;

	public GetLastReadMessageIdContinuation(SessionStore sessionStore, Continuation continuation) {

		super(continuation);
		owner = sessionStore;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;
		// Only the sign bit is set; a step of 2 reads 0x80000002 afterwards.
		label |= Integer.MIN_VALUE;
		return owner.getLastReadMessageId(this);
	}
}
