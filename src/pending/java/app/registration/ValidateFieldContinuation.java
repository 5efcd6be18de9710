/*
 * Resumes AccountRepositoryImpl.validateRegisterField, holding a ValidateRegisterFieldRequest
 * across the suspension.
 */
package app.registration;

import be.evvaria.meridianbet.core.api.dto.request.ValidateRegisterFieldRequest;

import account.AccountRepositoryImpl;

public final class ValidateFieldContinuation extends z00.c_2 {
    public ValidateRegisterFieldRequest L$0;
    public Object result;
    public int label;
    public final AccountRepositoryImpl this$0;

    public ValidateFieldContinuation(AccountRepositoryImpl accountRepositoryImpl, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = accountRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed into label, so 1 becomes -2147483647, before validateRegisterField
        // is re-entered with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validateRegisterField(null, this);
    }
}
