/*
 * Continuation for AppUseCases.signIn. Only result and suspendState change when it is invoked;
 * signInValue and oauthModel are left untouched.
 */
package app.auth.signin;

import be.evvaria.meridianbet.core.room.model.OAuthModel;
import be.evvaria.meridianbet.core.usecase.model.SignInValue;

import app.account2.AppUseCases;

import continuation.BaseContinuation;

public final class OAuthSignInContinuation extends BaseContinuation {
    public int suspendState;
    public final AppUseCases repository;
    public Object result;
    public SignInValue signInValue;
    public OAuthModel oauthModel;

    public OAuthSignInContinuation(AppUseCases repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Stores the outcome, sets the sign bit of suspendState while keeping its lower bits, and
     * re-enters signIn with a null argument and this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.repository.signIn(null, this);
    }
}
