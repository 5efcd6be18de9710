package app.coroutine.resume

import androidx.room.util.performSuspending
import app.database2.DatabaseQueryFunction
import app.storage.InitialConfigLoader
import base.BaseUseCase

class ConfigSyncTask(
    val scheduler: InitialConfigLoader
) : BaseUseCase() {

    // Runs the query as a write inside a transaction.
    suspend fun executeSync() {
        // The two flags run DatabaseQueryFunction(13) as a write inside a transaction, per the
        // comment above.
        performSuspending(scheduler.configSource.sectionStore.database, false, true, DatabaseQueryFunction(13))
    }
}
