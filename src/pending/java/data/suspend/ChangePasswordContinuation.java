/*
 * Resume point for PasswordValidationUseCase.changePassword. invokeSuspend saves the result, sets
 * the label's sign bit and calls changePassword on owner with null and this object.
 */
package data.suspend;

import account2.PasswordValidationUseCase;

import z00.Continuation2;

public final class ChangePasswordContinuation extends Continuation2 {
    public final PasswordValidationUseCase owner;
    public Object result;
    public int label;

    public ChangePasswordContinuation(PasswordValidationUseCase owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.changePassword(null, this);
    }
}
