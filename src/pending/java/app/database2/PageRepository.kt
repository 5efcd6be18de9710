package app.database2

import androidx.room.RoomDatabase
import app.database2.actions.IndexedAction
import app.database2.json.EventJsonParser
import dbutil.CoroutineHelper

class PageRepository(
    val database: RoomDatabase
) {

    val mutex: EventJsonParser = EventJsonParser()

    val refreshCallback: IndexedAction = IndexedAction(this, 26)

    suspend fun replacePages(list: List<*>) {
        // Clearing runs first and is awaited, so the inserted list becomes the whole page set
        // rather than merging with old rows.
        CoroutineHelper.performSuspending(database, false, true, ClearPagesAction(0))
        CoroutineHelper.performSuspending(database, false, true, PageInsertAction(0, this, list))
    }

}
