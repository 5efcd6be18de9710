/*
 * Resume state for DepositLogService.logNewDeposit: it stores the resumed value, sets bit 31 of
 * resumeFlags and calls logNewDeposit again with itself.
 */
package app.analytics2;

import z00.c_2;

public final class SaveDepositsContinuation extends c_2 {
    public Object result;
    public final DepositLogService useCase;
    public int resumeFlags;

    public SaveDepositsContinuation(DepositLogService depositLogService, c_2 continuation2) {
        super(continuation2);
        this.useCase = depositLogService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.useCase.logNewDeposit(null, this);
    }
}
