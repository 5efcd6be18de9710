/*
 * Replaces pages on the given Room database with two separate suspending write calls: a
 * query-function step runs first, then the list is written through the insert adapter.
 */
package app.database2

import androidx.room.RoomDatabase
import app.dao.MultiEntityInsertAdapter
import converters.TypeConverters2
import androidx.room.util.performSuspending
import converters.TypeConverters2 as EventJsonParser

class PageRepository(
    val database: RoomDatabase
) {

    val mutex: EventJsonParser = EventJsonParser()

    @JvmField val refreshCallback: MultiEntityInsertAdapter = MultiEntityInsertAdapter(this, 26)

    suspend fun replacePages(list: List<*>) {
        performSuspending(database, false, true, DatabaseQueryFunction(0))
        // This starts only after the first call has finished, so the insert sees that step's
        // result.
        performSuspending(database, false, true) { connection -> refreshCallback.insert(connection, list) }
    }

}
