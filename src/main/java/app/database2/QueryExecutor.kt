/*
 * Pairs a Room database with an insert adapter: pingFtsDb runs a read-only count on sqlite_master,
 * and replaceEntries writes a list through that adapter.
 */
package app.database2

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class QueryExecutor(val database: RoomDatabase) { @JvmField val lock = MultiEntityInsertAdapter(0)

    /** Opens the database if it is closed and runs one cheap read on it. */
    suspend fun pingFtsDb() {
        performSuspending(database, true, false) { connection -> connection.prepare("SELECT count(*) FROM sqlite_master").use { it.step() } }
    }

    companion object {
        suspend fun replaceEntries(executor: QueryExecutor, list: List<Any?>) {
            // Runs to completion before the insert below starts, each step in its own write call.
            performSuspending(executor.database, false, true, DatabaseQueryFunction(2))
            performSuspending(executor.database, false, true) { connection -> executor.lock.insert(connection, list) }
        }
    }
}
