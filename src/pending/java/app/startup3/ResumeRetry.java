/*
 * Resume frame for owner.loadSettingsParams on AppStartupViewModel, with an extra NameResolver
 * task field: invokeSuspend keeps the incoming value in result, sets bit 31 of state and calls it
 * again with this.
 */
package app.startup3;

import app.format.NameResolver;

import z00.Continuation2;

public final class ResumeRetry extends Continuation2 {
	public Object result;
	public NameResolver task;
	public int state;
	public final AppStartupViewModel owner;

	public ResumeRetry(AppStartupViewModel owner, Continuation2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		state |= 0x80000000;
		return owner.loadSettingsParams(this);
	}
}
