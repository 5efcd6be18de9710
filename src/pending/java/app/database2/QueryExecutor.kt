package app.database2

import androidx.room.RoomDatabase
import app.dbutil.CoroutineHelper

internal class QueryExecutor(val database: RoomDatabase) { val lock = CasinoTournamentViewModel(0)

    companion object {
        suspend fun replaceEntries(executor: QueryExecutor, list: List<Any?>) {
            // The first transaction finishes before the second starts, so the new list is written
            // only after that step completes.
            CoroutineHelper.performSuspending(executor.database, false, true, LiveDataObserver(2))
            CoroutineHelper.performSuspending(
                executor.database,
                false,
                true,
                GamesRepository(5, executor, list)
            )
        }
    }
}
