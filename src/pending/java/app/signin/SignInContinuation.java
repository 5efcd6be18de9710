/*
 * Resumes SignInValidator.validateSignIn, with fields holding a SignInValue, a List and an int
 * between suspensions.
 */
package app.signin;

import be.evvaria.meridianbet.core.usecase.model.SignInValue;
import app.casino.SignInValidator;

import java.util.List;

public final class SignInContinuation extends z00.c_2 {
    public SignInValue L$0;
    public List L$1;
    public int I$0;
    public Object result;
    public int label;
    public final SignInValidator this$0;

    public SignInContinuation(SignInValidator signInValidator, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = signInValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored, the sign bit is set on label (2 becomes -2147483646), and
        // validateSignIn is called again with null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validateSignIn(null, this);
    }
}
