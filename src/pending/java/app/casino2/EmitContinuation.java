/*
 * Resume point for CasinoCategoryFilter.emit. On resume it records the result, sets the label's
 * sign bit and calls owner.emit with null as the first argument and this object as the
 * continuation.
 */
package app.casino2;

import app.action.odds.CasinoCategoryFilter;

import kotlin.coroutines.Continuation;

import z00.Continuation2;

public final class EmitContinuation extends Continuation2 {
    public final CasinoCategoryFilter owner;
    public Object result;
    public int label;

    public EmitContinuation(CasinoCategoryFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
