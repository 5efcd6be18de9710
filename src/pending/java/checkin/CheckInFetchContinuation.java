/*
 * Resume frame for the suspending runRemoteCall on a remote data source; invokeSuspend records the
 * resumed value and calls runRemoteCall again with this frame.
 */
package checkin;

import app.remote.RemoteDataSource;

import async.Continuation2;

public final class CheckInFetchContinuation extends Continuation2 {
    public final RemoteDataSource repository;
    public Object result;
    /**
     * Only the top bit changes on resume, and the lower bits keep their value.
     */
    public int signBits;

    public CheckInFetchContinuation(RemoteDataSource repository, Continuation2 object) {
        super(object);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        return this.repository.runRemoteCall(null, this);
    }
}
