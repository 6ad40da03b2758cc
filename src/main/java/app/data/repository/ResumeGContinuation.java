package app.data.repository;

public final class ResumeGContinuation extends y1.c {

	public final SessionStore owner;
	public Object result;
	public int label;
	public SessionStore firstArg;

	public ResumeGContinuation(SessionStore completion, w1.d_2 completion2) {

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
