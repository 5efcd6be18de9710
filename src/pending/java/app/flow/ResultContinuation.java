/*
 * Holds the value a suspended runBackgroundTask call resumes with; invokeSuspend stores it, sets
 * the sign bit of stateBits and calls runBackgroundTask again with this same object.
 */
package app.flow;

// Continuation that resumes FlowCoordinator.runBackgroundTask after a suspension.
public final class ResultContinuation extends z00.c_2 {
    public Object result;
    public int stateBits;
    public final FlowCoordinator owner;

    public ResultContinuation(FlowCoordinator flowCoordinator, z00.c_2 continuation) {
        super(continuation);
        this.owner = flowCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.runBackgroundTask(this);
    }
}
