/*
 * Resume state for DepositLogService.logNewTicket: it keeps the last resumed value and re-enters
 * that method with itself.
 */
package app.analytics2;

import z00.c_2;

public final class ClearDepositsContinuation extends c_2 {
    public Object result;
    public final DepositLogService useCase;
    public int resumeFlags;

    public ClearDepositsContinuation(DepositLogService depositLogService, c_2 continuation2) {
        super(continuation2);
        this.useCase = depositLogService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only bit 31, so 0 becomes -2147483648 while the lower
        // bits stay as they were.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.useCase.logNewTicket(null, this);
    }
}
