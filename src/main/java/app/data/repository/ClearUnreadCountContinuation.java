/*
 * Saved state for MessageRepository.clearUnreadCount while it is suspended. On resume it stores
 * the result, marks label and calls clearUnreadCount again with this object, which continues from
 * the saved step.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearUnreadCountContinuation extends ContinuationImpl {

	public Object result;
	public int label;
	public final MessageRepository owner;

	public ClearUnreadCountContinuation(MessageRepository messageRepository, Continuation continuation) {

		super(continuation);
		owner = messageRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;
		// Only the sign bit is set, so the step stays in the low bits; label 1 becomes 0x80000001.
		label |= Integer.MIN_VALUE;
		return owner.clearUnreadCount(null, this);
	}
}
