/*
 * Keeps its owning UseCaseHandler; each invokeSuspend saves the incoming value in result and
 * re-enters makeDonation with null and itself.
 */
package app.donation.coroutines;

import app.ticket.UseCaseHandler;

import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue;

import z00.c_2;

public final class MakeDonationContinuation extends c_2 {
    /**
     * Only the sign bit is set here; the OR leaves any lower bits as they were.
     */
    public int stateBits;
    public Object result;
    public MakeDonationValue donation;
    public final UseCaseHandler owner;

    public MakeDonationContinuation(UseCaseHandler owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.makeDonation(null, this);
    }
}
