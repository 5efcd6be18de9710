/*
 * Keeps an AuthApiCalls instance in sessionRepository; invokeSuspend saves its argument in result
 * and returns uploadList called with null and this continuation.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation53 extends Continuation2 {
    public final AuthApiCalls sessionRepository;
    public Object result;
    public int label;

    public SuspendContinuation53(AuthApiCalls sessionRepository, Continuation2 continuation) {
        super(continuation);
        this.sessionRepository = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit changes, so label 0 becomes -2147483648.
        label |= Integer.MIN_VALUE;
        return sessionRepository.uploadList(null, this);
    }
}
