/*
 * Resumption frame for CashOutUseCase.cashOut. It holds a RequestCashOutValue, an ErrorState, two
 * TicketModel slots and a long in J$0, besides the label and the last result.
 */
package app.cashout2;

import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue;

import app.result.ErrorState;
import coroutines.Continuation2;

public final class CashOutTicketContinuation extends Continuation2 {
    public RequestCashOutValue L$0;
    public ErrorState L$1;
    public TicketModel L$2;
    public TicketModel L$3;
    public long J$0;
    public int label;
    public Object result;
    public final CashOutUseCase this$0;

    public CashOutTicketContinuation(CashOutUseCase cashOutUseCase, Continuation2 continuation) {
        super(continuation);
        this.this$0 = cashOutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so cashOut continues from the stored label with this frame
        // as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cashOut(null, this);
    }
}
