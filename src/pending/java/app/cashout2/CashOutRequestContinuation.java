/*
 * Resumption frame for CashOutUseCase.saveTicketReportIfNeeded. It carries a RequestCashOutValue
 * and a FormErrorBase, plus the label and the last result.
 */
package app.cashout2;

import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue;

import app.core.model.FormErrorBase;
import coroutines.Continuation2;

public final class CashOutRequestContinuation extends Continuation2 {
    public RequestCashOutValue L$0;
    public FormErrorBase L$1;
    public int label;
    public Object result;
    public final CashOutUseCase this$0;

    public CashOutRequestContinuation(CashOutUseCase cashOutUseCase, Continuation2 continuation) {
        super(continuation);
        this.this$0 = cashOutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells saveTicketReportIfNeeded that it is being resumed, so it
        // reads its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveTicketReportIfNeeded(null, null, this);
    }
}
