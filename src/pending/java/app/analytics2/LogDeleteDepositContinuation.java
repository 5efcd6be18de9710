/*
 * Resume state for DepositLogService.logDeleteDeposit. It holds the LogDeleteDepositValue
 * alongside the last resumed value.
 */
package app.analytics2;

import be.evvaria.meridianbet.core.usecase.model.LogDeleteDepositValue;
import z00.c_2;

public final class LogDeleteDepositContinuation extends c_2 {
    public Object result;
    public int resumeFlags;
    public final DepositLogService useCase;
    public LogDeleteDepositValue value;

    public LogDeleteDepositContinuation(DepositLogService depositLogService, c_2 continuation2) {
        super(continuation2);
        this.useCase = depositLogService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Null is passed in place of the value, so the resumed call has the value only through
        // this object's value field.
        return this.useCase.logDeleteDeposit(null, this);
    }
}
