/*
 * Runs two writes on database, each in its own write transaction: first the ClearEventsQuery built
 * with 28, then resetAction's insert of sportIds, so a failure in the second leaves the first
 * committed.
 */
package app.database2

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.dao.MultiEntityInsertAdapter
import app.dao.ClearEventsQuery

class CacheResetRepository(val database: RoomDatabase) {
    val resetAction: MultiEntityInsertAdapter

    init {
        this.resetAction = MultiEntityInsertAdapter(25)
    }

    suspend fun resetCache(sportIds: List<String?>?) {
        performSuspending(
            database,
            false,
            true,
            ClearEventsQuery(28)
        )
        performSuspending(database, false, true) { connection -> resetAction.insert(connection, sportIds) }
    }
}
