package app.data.repository;

public final class ResumeBContinuation extends y1.c {

	public final MessageRepository owner;
	public Object result;
	public int label;
	public Object firstArg;
	public Object secondArg;

	public ResumeBContinuation(MessageRepository repository, y1.c continuation) {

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
