/*
 * Resume frame for the suspending retryCheckInStatus call, holding update data and a stage value
 * across suspensions and re-entering the call with this frame on resume.
 */
package checkin;

import app.ticket.UseCaseHandler;

import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue;

import async.Continuation2;

public final class CheckInUpdateContinuation extends Continuation2 {
    public CheckInUpdateValue updateData;
    public final UseCaseHandler repository;
    public int stage;
    public Object result;
    public int signBits;

    public CheckInUpdateContinuation(UseCaseHandler repository, Continuation2 object) {
        super(object);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        // Whatever the call returns goes straight back to the resumer unchanged.
        return this.repository.retryCheckInStatus(null, 0, this);
    }
}
