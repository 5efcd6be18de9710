/*
 * Resume point for PasswordValidationUseCase.validatePasswordForm, with an ArrayList and a HashMap
 * field beside the result and label. On resume it saves the result, sets the label's sign bit and
 * calls validatePasswordForm with null and itself.
 */
package data.suspend;

import account2.PasswordValidationUseCase;

import java.util.ArrayList;
import java.util.HashMap;

import z00.Continuation2;

public final class ValidatePasswordFormContinuation extends Continuation2 {
    public final PasswordValidationUseCase owner;
    public Object result;
    public int label;
    public ArrayList list;
    public HashMap map;

    public ValidatePasswordFormContinuation(PasswordValidationUseCase owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.validatePasswordForm(null, this);
    }
}
