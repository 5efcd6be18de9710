/*
 * Resumption object that stores the delivered value and re-enters AppUseCases.runAction with
 * itself.
 */
package auth.flow;

import be.evvaria.meridianbet.auth.data.remote.calls.AuthState;

import app.account2.AppUseCases;

import z00.c_2;

public final class AuthStateContinuation extends c_2 {
    public final AppUseCases owner;
    /**
     * authState is not assigned in this class.
     */
    public AuthState authState;
    public Object result;
    public int suspendLabel;

    public AuthStateContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.owner = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646 once the top bit is set.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.runAction(this);
    }
}
