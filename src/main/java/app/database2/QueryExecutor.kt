package app.database2

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class QueryExecutor(val database: RoomDatabase) { @JvmField val lock = MultiEntityInsertAdapter(0)

    companion object {
        suspend fun replaceEntries(executor: QueryExecutor, list: List<Any?>) {
            // The first transaction finishes before the second starts, so the new list is written
            // only after that step completes.
            performSuspending(executor.database, false, true, DatabaseQueryFunction(2))
            performSuspending(executor.database, false, true) { connection -> executor.lock.insert(connection, list) }
        }
    }
}
