/*
 * Keeps an AccountService in notificationRepository; invokeSuspend records its argument in result
 * and returns changePassword invoked with null and this continuation.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation57 extends Continuation2 {
    public final AccountService notificationRepository;
    public Object result;
    public int label;

    public SuspendContinuation57(AccountService notificationRepository, Continuation2 continuation) {
        super(continuation);
        this.notificationRepository = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is added; label 0 becomes -2147483648, and repeating the OR changes
        // nothing.
        label |= Integer.MIN_VALUE;
        return notificationRepository.changePassword(null, this);
    }
}
