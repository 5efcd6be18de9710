/*
 * Resumes UseCaseHandler.handleRegistration, with fields for a HashMap and a SessionBase held
 * between suspensions.
 */
package app.registration;

import java.util.HashMap;

import app.result.SessionBase;
import app.ticket.UseCaseHandler;

public final class ParamsCallContinuation extends z00.c_2 {
    public HashMap L$0;
    public SessionBase L$1;
    public Object result;
    public int label;
    public final UseCaseHandler this$0;

    public ParamsCallContinuation(UseCaseHandler useCaseHandler, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = useCaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, so a label of 2 becomes -2147483646, then re-enters
        // handleRegistration with a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleRegistration(null, this);
    }
}
