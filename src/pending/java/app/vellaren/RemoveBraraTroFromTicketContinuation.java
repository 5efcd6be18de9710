/*
 * Links AppUseCases.removeBraraTroFromTicket to its caller's continuation: invokeSuspend records
 * the resumed value, sets the top bit of resumeFlags and re-enters that method with itself.
 */
package app.vellaren;

import be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue;
import app.account2.AppUseCases;
import z00.c_2;

/**
 * Suspension state for removeBraraTroFromTicket. It keeps the value and result between suspends.
 */
public final class RemoveBraraTroFromTicketContinuation extends c_2 {
    public Object result;
    public final AppUseCases repository;
    public int resumeFlags;
    public RemoveBraraTroFromTicketValue value;

    public RemoveBraraTroFromTicketContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.repository = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Null stands in for the value, so the resumed call reads the value only from this
        // object's value field.
        return this.repository.removeBraraTroFromTicket(null, this);
    }
}
