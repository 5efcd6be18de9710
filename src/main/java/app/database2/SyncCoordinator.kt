/*
 * Keeps casino game rows in sync: refreshEntries inserts a list through scheduler, and when force
 * is set first deletes the rows of one section.
 */
package app.database2

import androidx.room.RoomDatabase
import app.dao.MultiEntityInsertAdapter
import androidx.room.util.performSuspending
import converters.TypeConverters2

class SyncCoordinator(@JvmField val database: RoomDatabase) { @JvmField val tracker = TypeConverters2()
    val scheduler = MultiEntityInsertAdapter(this, 11)

    companion object {
        suspend fun refreshEntries(coordinator: SyncCoordinator, list: List<Any?>, force: Boolean, retries: Int) {
            if (force) {
                performSuspending(coordinator.database, false, true) { connection ->
                    val stmt = connection.prepare("DELETE FROM casino_games WHERE sectionId = ?")
                    try {
                        // retries is bound as the sectionId, so with retries 3 the rows whose
                        // sectionId is 3 are deleted.
                        stmt.bindLong(1, retries.toLong())
                        stmt.step()
                    } finally {
                        // Closed in finally, so the statement is released even when bind or step
                        // throws.
                        stmt.close()
                    }
                    coordinator.scheduler.insert(connection, list)
                }
            }

            // When force is true, the insert runs in the same transaction as the delete above,
            // so the two are committed together.
            if (!force) performSuspending(coordinator.database, false, true) { connection -> coordinator.scheduler.insert(connection, list) }
        }
    }
}
