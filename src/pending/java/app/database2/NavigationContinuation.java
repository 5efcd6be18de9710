/*
 * Frame object for LeagueCacheRepository.refreshLeagues. The constructor passes the caller's
 * continuation to the superclass. invokeSuspend stores the result, sets bit 31 of stateFlags, and
 * re-enters refreshLeagues with null and this frame.
 */
package app.database2;

import java.util.List;

public final class NavigationContinuation extends z00.c_2 {
    public final LeagueCacheRepository dao;
    public LeagueCacheRepository navDao;
    public List items;
    public Object result;
    /**
     * Only invokeSuspend writes stateFlags here, and the OR leaves the lower 31 bits unchanged.
     */
    public int stateFlags;

    public NavigationContinuation(LeagueCacheRepository dao, z00.c_2 continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return LeagueCacheRepository.refreshLeagues(this.dao, null, this);
    }
}
