/*
 * Holds a suspended RemoteDataSource.runRemoteCall. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and calls runRemoteCall again with a null argument and this
 * object.
 */
package app.registration;

import app.remote.RemoteDataSource;

public final class ConfigCallContinuation extends z00.c_2 {
    public Object result;
    public int label;
    public final RemoteDataSource this$0;

    public ConfigCallContinuation(RemoteDataSource remoteDataSource, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runRemoteCall(null, this);
    }
}
