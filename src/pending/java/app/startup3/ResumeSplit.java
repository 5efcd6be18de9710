/*
 * Resume frame for the static AppStartupViewModel.openSelectedItem: invokeSuspend stores the
 * incoming value in result, sets bit 31 of state and calls it again with owner and this.
 */
package app.startup3;

import z00.Continuation2;

public final class ResumeSplit extends Continuation2 {
	public Object result;
	public int state;
	public final AppStartupViewModel owner;

	public ResumeSplit(AppStartupViewModel owner, Continuation2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		state |= 0x80000000;
		return AppStartupViewModel.openSelectedItem(owner, this);
	}
}
