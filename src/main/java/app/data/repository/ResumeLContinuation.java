package app.data.repository;

public final class ResumeLContinuation extends y1.c {

	public final SessionStore owner;
	public Object result;
	public int label;
	public SessionStore firstArg;
	public String secondArg;

	public ResumeLContinuation(SessionStore sessionStore, y1.c continuation) {

		super(continuation);
		owner = sessionStore;
	}

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;
		label |= Integer.MIN_VALUE;
		// Only the sign bit changes; the low bits keep the step, as in the other continuations
		// here.
		return owner.ensureVendorSession(null, this);
	}
}
