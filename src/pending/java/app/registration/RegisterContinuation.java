/*
 * Resumes RegistrationValidator.validateUniqueField, keeping a PostRegistrationRequest and an
 * ArrayList across suspensions.
 */
package app.registration;

import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest;

import java.util.ArrayList;

public final class RegisterContinuation extends z00.c_2 {
    public PostRegistrationRequest L$0;
    public ArrayList L$1;
    public Object result;
    public int label;
    public final RegistrationValidator this$0;

    public RegisterContinuation(RegistrationValidator registrationValidator, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = registrationValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed into label; for example, 3 becomes -2147483645. validateUniqueField
        // is then called with two nulls and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validateUniqueField(null, null, this);
    }
}
