/*
 * Resume frame for owner.updateAccountInfo on AppStartupViewModel: invokeSuspend keeps the
 * incoming value in result, sets bit 31 of state and calls that method again with this.
 */
package app.startup3;

import z00.Continuation2;

public final class ResumePoll extends Continuation2 {
	public Object result;
	public int state;
	public final AppStartupViewModel owner;

	public ResumePoll(AppStartupViewModel owner, Continuation2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		state |= 0x80000000;
		return owner.updateAccountInfo(this);
	}
}
