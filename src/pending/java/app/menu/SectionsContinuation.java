/*
 * Carries suspended state for MenuVisibilityUseCase.updateVisibility. On resume it keeps the
 * result and re-enters with a null first argument and itself.
 */
package app.menu;

import app.coroutine.Continuation2;

public final class SectionsContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final MenuVisibilityUseCase owner;

    public SectionsContinuation(MenuVisibilityUseCase menuVisibilityUseCase, Continuation2 continuation) {
        super(continuation);
        this.owner = menuVisibilityUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets the sign bit alone.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateVisibility(null, this);
    }
}
