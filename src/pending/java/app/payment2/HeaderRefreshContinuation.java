/*
 * Resumption frame for AppUseCases.withdrawPaymentLocation; it holds only the label and the last
 * result.
 */
package app.payment2;

import app.account2.AppUseCases;
import coroutines.Continuation2;

public final class HeaderRefreshContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final AppUseCases this$0;

    public HeaderRefreshContinuation(AppUseCases appUseCases, Continuation2 continuation) {
        super(continuation);
        this.this$0 = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells withdrawPaymentLocation that this is a resume from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.withdrawPaymentLocation(null, this);
    }
}
