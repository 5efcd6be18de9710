/*
 * Resume frame for owner.initialize on AppStartupViewModel: invokeSuspend stores the incoming
 * value in result, sets bit 31 of state and calls that method again with this.
 */
package app.startup3;

import z00.Continuation2;

public final class ResumeFetchPage extends Continuation2 {
	public Object result;
	public int state;
	public final AppStartupViewModel owner;

	public ResumeFetchPage(AppStartupViewModel owner, Continuation2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		state |= 0x80000000;
		return owner.initialize(this);
	}
}
