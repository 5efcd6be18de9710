/*
 * Resume frame for the suspending runRemoteTask call on a remote data source, carrying no inputs,
 * only the resumed value and the bit flags.
 */
package checkin;

import app.remote.RemoteDataSource;

import async.Continuation2;

public final class CheckInWaitContinuation extends Continuation2 {
    public final RemoteDataSource repository;
    public Object result;
    public int signBits;

    public CheckInWaitContinuation(RemoteDataSource repository, Continuation2 object) {
        super(object);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        // Only this frame is passed, so the resumed value reaches the call through result.
        return this.repository.runRemoteTask(this);
    }
}
