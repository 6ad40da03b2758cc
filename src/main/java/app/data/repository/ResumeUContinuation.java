package app.data.repository;

public final class ResumeUContinuation extends y1.c {

	public final T.r_2 owner;
	public Object result;
	public int label;

	public ResumeUContinuation(T.r_2 completion, w1.d_2 completion2) {

		super(completion2);
		owner = completion;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;
		label |= Integer.MIN_VALUE;
		// The sign bit is set before re-entry; a() receives null and this continuation.
		return owner.a(null, this);
	}
}
