/*
 * Resumes SignInValidator.validateSignInFields, with fields holding a SignInValue and a List
 * between suspensions.
 */
package app.signin;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;
import app.casino.SignInValidator;

import java.util.List;

public final class SignInListContinuation extends z00.c_2 {
    public SignInValue L$0;
    public List L$1;
    public Object result;
    public int label;
    public final SignInValidator this$0;

    public SignInListContinuation(SignInValidator signInValidator, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = signInValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After the resumed value is stored, the sign bit goes into label (1 becomes -2147483647),
        // and validateSignInFields is re-entered with null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validateSignInFields(null, this);
    }
}
