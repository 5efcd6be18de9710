/*
 * Resume frame for the suspending updateCheckIn call on a use-case handler, with the update data
 * kept on the frame between suspension and resume.
 */
package checkin;

import app.ticket.UseCaseHandler;

import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue;

import async.Continuation2;

public final class CheckInSyncContinuation extends Continuation2 {
    public CheckInUpdateValue updateData;
    public final UseCaseHandler repository;
    public Object result;
    /**
     * The OR sets bit 31 only, so 0 becomes 0x80000000, the smallest int.
     */
    public int signBits;

    public CheckInSyncContinuation(UseCaseHandler repository, Continuation2 object) {
        super(object);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        return this.repository.updateCheckIn(null, this);
    }
}
