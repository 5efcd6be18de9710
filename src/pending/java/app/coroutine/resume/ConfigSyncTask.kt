package app.coroutine.resume

import app.database2.DatabaseQueryFunction
import app.storage.InitialConfigLoader
import app.util2.AppUtils
import dbutil.CoroutineHelper

class ConfigSyncTask(
    private val scheduler: InitialConfigLoader
) : AppUtils() {

    // Runs the query as a write inside a transaction.
    suspend fun executeSync() {
        // The two flags run DatabaseQueryFunction(13) as a write inside a transaction, per the
        // comment above.
        CoroutineHelper.execute(scheduler.configSource.dao.database, false, true, DatabaseQueryFunction(13))
    }
}
