/*
 * Keeps its owning DonationsUseCase; each invokeSuspend saves the incoming value and calls
 * getDonators with 0L and itself.
 */
package app.donation.coroutines;

import z00.c_2;

public final class DonatorsContinuation extends c_2 {
    public int stateBits;
    public Object result;
    public final DonationsUseCase owner;

    public DonatorsContinuation(DonationsUseCase owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        // The first argument is always 0L on this path.
        return this.owner.getDonators(0L, this);
    }
}
