package app.database2

import androidx.room.RoomDatabase
import app.callbacks.ActionDispatcher
import app.dao.MultiEntityInsertAdapter
import app.dao.MultiStatementFunction
import app.dbutil.CoroutineHelper
import app.parsing.EventJsonParser

internal class SyncCoordinator(val database: RoomDatabase) { val tracker = EventJsonParser()
    val scheduler = MultiEntityInsertAdapter(this, 11)

    companion object {
        suspend fun refreshEntries(coordinator: SyncCoordinator, list: List<Any?>, force: Boolean, retries: Int) {
            // When force is false, the retries step is skipped and only the dispatch below runs.
            if (force) {
                CoroutineHelper.performSuspending(coordinator.database, false, true, MultiStatementFunction(retries, 1))
            }

            // This runs in its own transaction after the optional step, so the two are not
            // committed together.
            CoroutineHelper.performSuspending(
                coordinator.database,
                false,
                true,
                ActionDispatcher(21, coordinator, list)
            )
        }
    }
}
