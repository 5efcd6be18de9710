/*
 * Resume frame for the suspending verifyCheckIn call on a use-case handler, whose public fields
 * keep the response, update data and stage across the suspension.
 */
package checkin;

import app.ticket.UseCaseHandler;

import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInApplicationResponse;
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue;

import async.Continuation2;

public final class CheckInApplyContinuation extends Continuation2 {
    public CheckInApplicationResponse response;
    public CheckInUpdateValue updateData;
    public final UseCaseHandler repository;
    public int stage;
    public Object result;
    /**
     * ORing with 0x80000000 sets only bit 31, so a value of 2 becomes 0x80000002, which is
     * negative as an int.
     */
    public int signBits;

    public CheckInApplyContinuation(UseCaseHandler repository, Continuation2 object) {
        super(object);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        return this.repository.verifyCheckIn(null, 0, this);
    }
}
