/*
 * Resume state for AutoCashOutRepository.deleteAutoCashOut. It keeps the DeleteAutoCashOutValue, a
 * TicketModel and the last resumed value between suspensions.
 */
package app.betting;

import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.usecase.model.DeleteAutoCashOutValue;
import z00.c_2;

public final class DeleteAutoCashOutContinuation extends c_2 {
    public Object result;
    public final AutoCashOutRepository repository;
    public int resumeFlags;
    public DeleteAutoCashOutValue value;
    public TicketModel ticket;

    public DeleteAutoCashOutContinuation(AutoCashOutRepository autoCashOutRepository, c_2 continuation2) {
        super(continuation2);
        this.repository = autoCashOutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Null stands in for the value, so the value and the ticket reach the resumed call only
        // through this object's fields.
        return this.repository.deleteAutoCashOut(null, this);
    }
}
