/*
 * Carries a suspended RemoteDataSource.runRemoteCall, with fields that hold a string, an
 * InitialConfigurationModel and a SessionBase across the suspension.
 */
package app.registration;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import app.remote.RemoteDataSource;
import app.result.SessionBase;

public final class InitialConfigContinuation extends z00.c_2 {
    public String L$0;
    public InitialConfigurationModel L$1;
    public SessionBase L$2;
    public Object result;
    public int label;
    public final RemoteDataSource this$0;

    public InitialConfigContinuation(RemoteDataSource remoteDataSource, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit; for example, a label of 1 becomes
        // -2147483647. The call is then re-entered with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runRemoteCall(null, this);
    }
}
