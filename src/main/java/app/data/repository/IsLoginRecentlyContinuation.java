/*
 * Carries SessionStore.isLoginRecently across a suspension: invokeSuspend saves the resumed value,
 * flags label and hands itself back to isLoginRecently, so the method continues where it stopped.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsLoginRecentlyContinuation extends ContinuationImpl {

	public final SessionStore owner;
	public Object result;
	public int label;

	public IsLoginRecentlyContinuation(SessionStore completion, Continuation completion2) {

		super(completion2);
		owner = completion;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;
		// Only the top bit is set, so resuming again leaves label unchanged after the first time.
		label |= Integer.MIN_VALUE;
		return owner.isLoginRecently(this);
	}
}
