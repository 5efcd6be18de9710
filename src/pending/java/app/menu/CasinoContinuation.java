/*
 * Carries suspended state for MenuVisibilityUseCase.selectItem. On resume it stores the result and
 * calls selectItem with null and itself.
 */
package app.menu;

import app.coroutine.Continuation2;

public final class CasinoContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final MenuVisibilityUseCase owner;

    public CasinoContinuation(MenuVisibilityUseCase menuVisibilityUseCase, Continuation2 continuation) {
        super(continuation);
        this.owner = menuVisibilityUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectItem(null, this);
    }
}
