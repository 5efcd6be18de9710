/*
 * Keeps its owning DonationsUseCase; each invokeSuspend saves the incoming value in result and
 * calls getDonations with itself.
 */
package app.donation.coroutines;

import z00.c_2;

public final class DonationsContinuation extends c_2 {
    public int stateBits;
    /**
     * Replaced by the latest value on every invokeSuspend call.
     */
    public Object result;
    public String key;
    public final DonationsUseCase owner;

    public DonationsContinuation(DonationsUseCase owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.getDonations(this);
    }
}
