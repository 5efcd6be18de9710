/*
 * A suspension frame for BettingActionHandler.restoreSignIn. It carries the resume value, the
 * label and a SignInValue that this class never reads or writes itself.
 */
package app.signin.continuation;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;

import app.betting.BettingActionHandler;

import z00.c_2;

public final class SignInContinuation extends c_2 {
    public Object result;
    public int label;
    public final BettingActionHandler service;
    public SignInValue signInValue;

    public SignInContinuation(BettingActionHandler bettingActionHandler, c_2 continuation) {
        super(continuation);
        this.service = bettingActionHandler;
    }

    @Override // z00.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming. The first argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.service.restoreSignIn(null, this);
    }
}
