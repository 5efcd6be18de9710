/*
 * Resumes RemoteDataSource.runRemoteTask, keeping an int across the suspension. invokeSuspend
 * stores the resumed value, sets the sign bit of label, and calls runRemoteTask again with this
 * object.
 */
package chat;

import app.remote.RemoteDataSource;

public final class RemoteTaskContinuation extends z00.c_2 {
    public int I$0;
    public Object result;
    public int label;
    public final RemoteDataSource this$0;

    public RemoteTaskContinuation(RemoteDataSource remoteDataSource, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runRemoteTask(this);
    }
}
