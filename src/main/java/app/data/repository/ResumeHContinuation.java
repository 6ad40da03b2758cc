package app.data.repository;

public final class ResumeHContinuation extends y1.c {

	public final SessionStore owner;
	public Object result;
	public int label;

	public ResumeHContinuation(SessionStore completion, y1.c completion2) {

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
