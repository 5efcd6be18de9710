/*
 * Resumes ChatAvailabilityResolver.resolveState, keeping an int between suspensions. Each resume
 * stores the value, sets the sign bit of label, and calls resolveState with this object.
 */
package chat;

public final class ResolveStateContinuation extends z00.c_2 {
    public int I$0;
    public Object result;
    public int label;
    public final ChatAvailabilityResolver this$0;

    public ResolveStateContinuation(ChatAvailabilityResolver chatAvailabilityResolver, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = chatAvailabilityResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveState(this);
    }
}
