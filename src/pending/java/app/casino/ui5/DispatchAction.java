/*
 * No-argument action that runs its Callback once and returns Unit. Variant 0 and every other
 * variant make the same call, so the variant does not change the outcome.
 */
package app.casino.ui5;

import base.Unit;

import callback.Callback;

import functions.GetRef;

public final class DispatchAction implements GetRef {
    public final int variant;
    public final Callback callback;

    public DispatchAction(Callback callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
