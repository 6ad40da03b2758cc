package app.data.repository;

public final class ResumeVContinuation extends y1.c {

	public final T.r_2 owner;
	public Object result;
	public int label;

	public ResumeVContinuation(T.r_2 st, w1.d_2 completion2) {

		super(completion2);
		owner = st;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;
		label |= Integer.MIN_VALUE;
		// The sign bit is set before re-entry; a() gets null and this continuation.
		return owner.a(null, this);
	}
}
