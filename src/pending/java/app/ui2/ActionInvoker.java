/*
 * A no-argument callback whose kind, fixed at construction, picks its action: kinds 0, 1 and 3
 * pass LaunchCompleteAction, CloseAction or ResetAction to owner.event, kind 2 calls
 * owner.onPromotionProgressBarClick, and every branch returns Unit.
 */
package app.ui2;

import app.screens.ScreensData;

import casino.ui2.BackAction;
import casino.ui2.CloseAction;
import casino.ui2.LaunchCompleteAction;
import casino.ui2.ResetAction;

import e10.Function0;

import w00.Unit;

public final class ActionInvoker implements Function0 {
	public final int kind;
	public final ScreensData owner;

	public ActionInvoker(ScreensData owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				owner.event.invoke(LaunchCompleteAction.INSTANCE);
				return Unit.INSTANCE;
			}
			case 1: {
				owner.event.invoke(CloseAction.instance);
				return Unit.INSTANCE;
			}
			case 2: {
				owner.onPromotionProgressBarClick.invoke();
				return Unit.INSTANCE;
			}
			case 3: {
				owner.event.invoke(ResetAction.instance);
				return Unit.INSTANCE;
			}
			// Any kind outside 0 to 3, negative values included, ends up here and sends
			// BackAction.
			default: {
				owner.event.invoke(BackAction.instance);
				return Unit.INSTANCE;
			}
		}
	}
}
