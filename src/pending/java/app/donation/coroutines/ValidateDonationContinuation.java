/*
 * Keeps its owning SumSubUseCase; each invokeSuspend saves the incoming value in result and
 * re-enters validateDonation with null and itself.
 */
package app.donation.coroutines;

import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue;

import z00.c_2;

public final class ValidateDonationContinuation extends c_2 {
    public int stateBits;
    /**
     * Replaced by the latest value on every invokeSuspend call.
     */
    public Object result;
    public MakeDonationValue donation;
    public final SumSubUseCase owner;

    public ValidateDonationContinuation(SumSubUseCase owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.validateDonation(null, this);
    }
}
