/*
 * Resume state for DepositLogService.flushPending: it records the resumed value, sets bit 31 of
 * resumeFlags and calls flushPending again with itself.
 */
package app.analytics2;

import z00.c_2;

public final class LoadDepositsContinuation extends c_2 {
    public Object result;
    public final DepositLogService useCase;
    public int resumeFlags;

    public LoadDepositsContinuation(DepositLogService depositLogService, c_2 continuation2) {
        super(continuation2);
        this.useCase = depositLogService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.useCase.flushPending(this);
    }
}
