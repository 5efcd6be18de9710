/*
 * Holds a SignInValue while MyAccountLimitsUseCase.checkLimitsForSignIn is suspended, and calls it
 * again with null as its first argument to resume.
 */
package app.data.resume;

import app.limits.MyAccountLimitsUseCase;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation extends ContinuationImpl {
    /**
     * The sign-in value is kept here because the null passed on resumption cannot bring it back.
     */
    public SignInValue signInValue;
    public final MyAccountLimitsUseCase this$0;
    public Object result;
    public int label;

    public SignInContinuation(MyAccountLimitsUseCase myaccountlimitsusecase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = myaccountlimitsusecase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object checkLimitsForSignIn;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        checkLimitsForSignIn = this.this$0.checkLimitsForSignIn(null, this);
        return checkLimitsForSignIn;
    }
}
