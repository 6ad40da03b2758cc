package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeUContinuation extends ContinuationImpl {

	public final PreferenceEmitter owner;
	public Object result;
	public int label;

	public ResumeUContinuation(PreferenceEmitter completion, Continuation completion2) {

		super(completion2);
		owner = completion;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;
		label |= Integer.MIN_VALUE;
		// The sign bit is set before re-entry; emit() receives null and this continuation.
		return owner.emit(null, this);
	}
}
