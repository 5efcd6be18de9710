package app.database2

import app.dao.ClearEventsQuery
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.database2.EventDaoImpl
import app.database2.EventDaoImpl as PageWriterImpl

/**
 * Every default method casts this to PageWriterImpl, so an implementation of any other type throws
 * ClassCastException on the first call.
 */
interface PageWriter {

    suspend fun replaceEvents(events: List<*>)

    suspend fun replacePages(list: List<*>) {
        // The connection action runs and completes before the insert starts, so inserts never
        // interleave with it.
        performSuspending((this as EventDaoImpl).database, false, true, ClearEventsQuery(22))
        val impl = this as PageWriterImpl
        performSuspending(impl.database, false, true, InsertFunction(impl, list, 0))
    }

    // A pivot id of -1 skips the pivot step and only writes the pages.
    suspend fun updatePagesOnPrevious(list: List<*>, pivotId: Long) {
        if (pivotId != -1L) {
            val impl = this as PageWriterImpl
            performSuspending(impl.database, false, true) { connection -> deleteEvents(connection, "DELETE FROM event where type = 1 AND sportId = ?", pivotId) }
        }
        replaceEvents(list)
    }

    // A pivot id of -1 skips the pivot step and only writes the pages.
    suspend fun updatePagesOnNext(list: List<*>, pivotId: Long) {
        if (pivotId != -1L) {
            // The pivot delete completes before the new pages are written; the previous-direction
            // path deletes type 1 instead of type 2.
            performSuspending((this as EventDaoImpl).database, false, true) { connection -> deleteEvents(connection, "DELETE FROM event where type = 2 AND sportId = ?", pivotId) }
        }
        replaceEvents(list)
    }

    private fun deleteEvents(connection: SQLiteConnection, sql: String, sportId: Long) {
        val stmt = connection.prepare(sql)
        try {
            stmt.bindLong(1, sportId)
            stmt.step()
        } finally {
            stmt.close()
        }
    }

}
