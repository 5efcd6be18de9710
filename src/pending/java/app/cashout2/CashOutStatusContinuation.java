/*
 * Resumption frame for AutoCashOutRepository.refreshCashOutAmount. It has slots for a
 * RefreshCashOutValue and a SessionBase, beside the label and the last result.
 */
package app.cashout2;

import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue;

import app.betting.AutoCashOutRepository;
import app.result.SessionBase;
import coroutines.Continuation2;

public final class CashOutStatusContinuation extends Continuation2 {
    public RefreshCashOutValue L$0;
    public SessionBase L$1;
    public int label;
    public Object result;
    public final AutoCashOutRepository this$0;

    public CashOutStatusContinuation(AutoCashOutRepository autoCashOutRepository, Continuation2 continuation) {
        super(continuation);
        this.this$0 = autoCashOutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking label with the sign bit lets refreshCashOutAmount tell a resume from a first
        // call when this frame is passed back in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshCashOutAmount(null, this);
    }
}
