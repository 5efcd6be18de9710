/*
 * Resumption frame for AutoCashOutRepository.refreshCashOut. It keeps a RefreshCashOutValue and a
 * FormErrorBase, plus the label and the last result.
 */
package app.cashout2;

import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue;

import app.betting.AutoCashOutRepository;
import app.core.model.FormErrorBase;
import coroutines.Continuation2;

public final class CashOutRefreshContinuation extends Continuation2 {
    public RefreshCashOutValue L$0;
    public FormErrorBase L$1;
    public int label;
    public Object result;
    public final AutoCashOutRepository this$0;

    public CashOutRefreshContinuation(AutoCashOutRepository autoCashOutRepository, Continuation2 continuation) {
        super(continuation);
        this.this$0 = autoCashOutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call below as a resume from the stored label, not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshCashOut(null, null, this);
    }
}
