/*
 * Continuation for SignInUseCase.signIn. Invoking it updates only result and suspendState; both
 * SignInValue fields stay as they were.
 */
package app.auth.signin;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;

import continuation.BaseContinuation;

public final class SignInContinuation extends BaseContinuation {
    public int suspendState;
    public final SignInUseCase repository;
    public Object result;
    public SignInValue signInValue;
    public SignInValue previousValue;

    public SignInContinuation(SignInUseCase repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Stores the outcome, sets the sign bit of suspendState while keeping its lower bits, and
     * re-enters signIn with a null argument and itself.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.repository.signIn(null, this);
    }
}
