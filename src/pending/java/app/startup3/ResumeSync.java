/*
 * Resume frame for owner.fetchScope on a ScopeFetcher: invokeSuspend stores the incoming value in
 * result, sets bit 31 of state and calls that method again with this.
 */
package app.startup3;

import app.auth.signin.ScopeFetcher;

import z00.Continuation2;

public final class ResumeSync extends Continuation2 {
	public Object result;
	public int state;
	public final ScopeFetcher owner;

	public ResumeSync(ScopeFetcher owner, Continuation2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		state |= 0x80000000;
		return owner.fetchScope(this);
	}
}
