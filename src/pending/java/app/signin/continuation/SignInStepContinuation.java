/*
 * A suspension frame for CashOutUseCase.signIn. It carries the resume value, the label and a
 * SignInValue that this class never reads or writes itself.
 */
package app.signin.continuation;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;

import app.cashout2.CashOutUseCase;

import z00.c_2;

public final class SignInStepContinuation extends c_2 {
    public Object result;
    public int label;
    public final CashOutUseCase service;
    public SignInValue signInValue;

    public SignInStepContinuation(CashOutUseCase cashOutUseCase, c_2 continuation) {
        super(continuation);
        this.service = cashOutUseCase;
    }

    @Override // z00.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, and the first argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.service.signIn(null, this);
    }
}
