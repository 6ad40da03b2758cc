/*
 * Resume state for MessageWorker.doWork: invokeSuspend stores the result, sets resultLabel's sign
 * bit and re-enters doWork with itself, so work continues from these saved fields.
 */
package app.data.repository;

import ls.co.onepay.data.repository.MessageWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageWorkerContinuation extends ContinuationImpl {

	public final MessageWorker worker;
	public Object result;
	public int resultLabel;
	public Object firstArg;
	public int label;
	public Object secondArg;

	public MessageWorkerContinuation(MessageWorker mWorker, Continuation continuation) {

		super(continuation);
		worker = mWorker;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;
		resultLabel |= Integer.MIN_VALUE;
		return worker.doWork(this);
	}
}
