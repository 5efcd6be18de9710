/*
 * Resume state for AutoCashOutRepository.addAutoCashOut. It carries the AddAutoCashOutValue, a
 * TicketModel and the last resumed value between suspensions.
 */
package app.betting;

import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.usecase.model.AddAutoCashOutValue;
import z00.c_2;

public final class AddAutoCashOutContinuation extends c_2 {
    public Object result;
    public final AutoCashOutRepository repository;
    public int resumeFlags;
    public AddAutoCashOutValue value;
    public TicketModel ticket;

    public AddAutoCashOutContinuation(AutoCashOutRepository autoCashOutRepository, c_2 continuation2) {
        super(continuation2);
        this.repository = autoCashOutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Null is passed in place of the value, so the value and the ticket come back to the
        // resumed call only through this object's fields.
        return this.repository.addAutoCashOut(null, this);
    }
}
