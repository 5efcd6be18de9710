/*
 * Keeps a WalletRepository; invokeSuspend saves its argument in result and returns getLimits,
 * passing this object as the continuation.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation35 extends Continuation2 {
    public final WalletRepository walletRepository;
    public Object result;
    public int label;

    public SuspendContinuation35(WalletRepository walletRepository, Continuation2 continuation) {
        super(continuation);
        this.walletRepository = walletRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // After the OR, label 1 reads -2147483647 with its low bit kept.
        label |= Integer.MIN_VALUE;
        return walletRepository.getLimits(this);
    }
}
