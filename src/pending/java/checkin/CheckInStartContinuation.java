/*
 * Resume frame for the suspending startCheckInFlow call, keeping the flow model across the
 * suspension and re-entering the call with this frame when resumed.
 */
package checkin;

import app.ticket.UseCaseHandler;

import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel;

import async.Continuation2;

public final class CheckInStartContinuation extends Continuation2 {
    public StartCheckInFlowModel flowModel;
    public final UseCaseHandler repository;
    public Object result;
    public int signBits;

    public CheckInStartContinuation(UseCaseHandler repository, Continuation2 object) {
        super(object);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stored first, since the call below takes only this frame and no value argument.
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        return this.repository.startCheckInFlow(null, this);
    }
}
