/*
 * Resume point for RacingLoader.invokeSuspend. It has a boolean flag besides the result and label.
 * On resume it records the result, sets the label's sign bit and calls owner.invokeSuspend with
 * itself.
 */
package app.casino2;

import app.racing.RacingLoader;

import z00.Continuation2;

public final class RacingLoaderContinuation extends Continuation2 {
    public final RacingLoader owner;
    public boolean flag;
    public Object result;
    public int label;

    public RacingLoaderContinuation(RacingLoader owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.invokeSuspend(this);
    }
}
