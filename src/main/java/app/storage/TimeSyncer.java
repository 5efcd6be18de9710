/*
 * Runs RoomQueryFunction variant 11 with timestamp as a read-only, non-transactional query on
 * clockRepository's database and returns its result.
 */
package app.storage;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import app.dao.RoomQueryFunction;
import app.sync2.RegionDao;


public final class TimeSyncer {
    public final RegionDao clockRepository;

    public TimeSyncer(RegionDao clockRepository) {
        this.clockRepository = clockRepository;
    }

    public final Object syncTime(long timestamp, Continuation $completion) {
        return DBUtil.performSuspending(this.clockRepository.database.database, true, false, new RoomQueryFunction(timestamp, 11), $completion);
    }
}
