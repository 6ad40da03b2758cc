/*
 * Suspension state for MessageRepository.refreshMessages2: firstArg and secondArg keep two values
 * across suspensions and label holds the step. Each resume calls refreshMessages2 with this object
 * to continue.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshMessagesContinuation extends ContinuationImpl {

	public final MessageRepository owner;
	public Object result;
	public int label;
	public Object firstArg;
	public Object secondArg;

	public RefreshMessagesContinuation(MessageRepository repository, Continuation continuation) {

		super(continuation);
		owner = repository;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;
		// ORing with Integer.MIN_VALUE sets only the sign bit, so the low bits keep the resume
		// step.
		label |= Integer.MIN_VALUE;
		return owner.refreshMessages2(this);
	}
}
