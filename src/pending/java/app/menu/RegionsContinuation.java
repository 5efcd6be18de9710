/*
 * Carries suspended state for LeftMenuEventEmitter.onLeftMenuEvent. On resume it stores the result
 * and calls the method again with null and itself.
 */
package app.menu;

import app.coroutine.Continuation2;

public final class RegionsContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final LeftMenuEventEmitter owner;

    public RegionsContinuation(LeftMenuEventEmitter leftMenuEventEmitter, Continuation2 continuation) {
        super(continuation);
        this.owner = leftMenuEventEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onLeftMenuEvent(null, this);
    }
}
