/*
 * Resumes RemoteDataSource.sendNumberValidationCode. invokeSuspend saves the resumed value, sets
 * the sign bit of label, and calls the method again with null and this object.
 */
package app.registration;

import app.remote.RemoteDataSource;

public final class SettingsCallContinuation extends z00.c_2 {
    public Object result;
    public int label;
    public final RemoteDataSource this$0;

    public SettingsCallContinuation(RemoteDataSource remoteDataSource, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendNumberValidationCode(null, this);
    }
}
