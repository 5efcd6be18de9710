package app.storage;

import app.dao.RoomQueryFunction;
import app.room.CoroutineHelper;
import app.sync2.RegionDao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Runs one timestamp-keyed query against the region database.
 */
public final class TimeSyncer {
    public final RegionDao clockRepository;

    public TimeSyncer(RegionDao clockRepository) {
        this.clockRepository = clockRepository;
    }

    public final Object syncTime(long timestamp, ContinuationImpl $completion) {
        // The result is returned unwrapped, so callers receive the query value or the suspension
        // marker.
        return CoroutineHelper.execute(this.clockRepository.database.database, true, false, new RoomQueryFunction(timestamp, 11), $completion);
    }
}
