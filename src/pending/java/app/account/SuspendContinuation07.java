/*
 * Holds a WalletRepository; invokeSuspend records the given value in result and returns
 * updateTicketPayinMethod applied to null and this object.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation07 extends Continuation2 {
    public final WalletRepository walletRepository;
    public Object result;
    public int label;

    public SuspendContinuation07(WalletRepository walletRepository, Continuation2 continuation) {
        super(continuation);
        this.walletRepository = walletRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR is idempotent: a label already negative, such as -2147483647, stays exactly the
        // same.
        label |= Integer.MIN_VALUE;
        return walletRepository.updateTicketPayinMethod(null, this);
    }
}
