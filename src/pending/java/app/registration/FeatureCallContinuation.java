/*
 * Resumes RegistrationSubmitter.submitRegistration. On each resume the value goes into result,
 * label gets its sign bit set, and submitRegistration is called again with null and this object.
 */
package app.registration;

public final class FeatureCallContinuation extends z00.c_2 {
    public Object result;
    public int label;
    public final RegistrationSubmitter this$0;

    public FeatureCallContinuation(RegistrationSubmitter registrationSubmitter, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = registrationSubmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitRegistration(null, this);
    }
}
