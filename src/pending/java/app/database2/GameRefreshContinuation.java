/*
 * Frame object for GameCacheRepository.refreshGames. The constructor passes the caller's
 * continuation to the superclass. invokeSuspend stores the incoming result, sets the top bit of
 * stateFlags, and calls refreshGames again with 0L, null and this frame.
 */
package app.database2;

import java.util.List;

public final class GameRefreshContinuation extends z00.c_2 {
    public final GameCacheRepository dao;
    public GameCacheRepository providerDao;
    public long sportId;
    public List items;
    public Object result;
    /**
     * ORing in Integer.MIN_VALUE sets only bit 31 and keeps the other bits, so 1 becomes
     * -2147483647.
     */
    public int stateFlags;

    public GameRefreshContinuation(GameCacheRepository dao, z00.c_2 continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return GameCacheRepository.refreshGames(this.dao, 0L, null, this);
    }
}
