/*
 * Holds a CacheResetRepository and, when invokeSuspend receives a value, calls
 * CacheResetRepository.resetCache again with that owner, null and itself.
 */
package app.database2;

import java.util.List;

public final class SuspendContinuation2 extends z00.c_2 {
    public SuspendContinuation2(CacheResetRepository sessionTokenRepository, z00.c_2 continuation2) {
        super(continuation2);
        this.owner = sessionTokenRepository;
    }

    public CacheResetRepository savedRepository;
    public List savedList;
    public int state;
    public Object result;
    public final CacheResetRepository owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and keeps the lower bits, so 1 becomes 0x80000001, before the
        // call back in.
        this.state |= Integer.MIN_VALUE;
        return CacheResetRepository.resetCache(this.owner, null, this);
    }
}
