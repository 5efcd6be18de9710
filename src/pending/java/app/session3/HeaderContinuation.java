/*
 * Resumption frame for AppUseCases.runAction, with a long slot, the label and the last result.
 */
package app.session3;

import app.account2.AppUseCases;
import coroutines.Continuation2;

public final class HeaderContinuation extends Continuation2 {
    public long J$0;
    public int label;
    public Object result;
    public final AppUseCases this$0;

    public HeaderContinuation(AppUseCases appUseCases, Continuation2 continuation) {
        super(continuation);
        this.this$0 = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells runAction to continue from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runAction(this);
    }
}
