/*
 * Resume state for AppUseCases.updateTicketPayinMethod. It keeps the UpdateTicketPayinMethodValue
 * and the last resumed value between suspensions.
 */
package app.betting;

import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue;
import app.account2.AppUseCases;
import z00.c_2;

public final class UpdatePayinMethodContinuation extends c_2 {
    public Object result;
    public final AppUseCases repository;
    public int resumeFlags;
    public UpdateTicketPayinMethodValue value;

    public UpdatePayinMethodContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.repository = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Null is passed in place of the value, so the value reaches the resumed call only through
        // this object's value field.
        return this.repository.updateTicketPayinMethod(null, this);
    }
}
