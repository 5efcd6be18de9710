// Roles left out of this R8-merged lambda: kinds 7-10 and the old else (Room's internal useConnection, Compose state
// readers, display flows, DataStore reads, flow collectors), library internals that are not in the build or are internal.
package app.database2

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.database2.GameDao2 as MultiHandlerDao

/**
 * kind selects one action, and target and argument are cast to the types that action expects, so a
 * mismatched pair fails with a cast error.
 */
internal class MultiActionLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : suspend () -> Any? {
    /** The callers' order: target, argument, the (unused) completion, then kind. */
    constructor(target: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, target, argument)

    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val db = target as EventDaoImpl
                db.replaceEvents(argument as List<*>)
            }
            1 -> (target as CacheResetRepository).resetCache(argument as List<String?>)
            2 -> (target as PageRepository).replacePages(argument as List<*>)
            3 -> QueryExecutor.replaceEntries(target as QueryExecutor, argument as List<Any?>)
            4 -> (target as LeagueCacheRepository).refreshLeagues(argument as List<String?>)
            5 -> {
                // Replaces the stored payment methods: the clear completes before the new rows go in.
                val dao = target as NavigationDao
                performSuspending(dao.database, false, true) { connection ->
                    DatabaseQueryFunction(18)(connection)
                    dao.insertAdapter.insert(connection, argument as List<*>)
                }
            }
            6 -> {
                val dao = target as MultiHandlerDao
                val items = argument as List<*>
                val db: RoomDatabase = dao.__db
                // The ids come back in the same order as items, so ids[i] belongs to items[i].
                val ids = performSuspending(
                    db,
                    false,
                    true,
                    InsertIdsCallable(dao, items, 1)
                ) as List<*>
                // An id of -1 marks a row that was not inserted
                val missing = ArrayList<Any?>()
                // With no rows skipped, missing stays empty and no second transaction runs.
                for (i in 0 until ids.size) {
                    if ((ids[i] as Number).toLong() == -1L) {
                        missing.add(items[i])
                    }
                }
                // Only the rows the insert skipped are passed to the second pass.
                if (missing.isNotEmpty()) {
                    performSuspending(db, false, true, DaoTransactionLambda(21, dao, missing))
                }
            }
            else -> throw IllegalArgumentException("MultiActionLambda: no body for kind $kind")
        }
        // Every kind that does not return earlier yields Unit.
        return Unit
    }
}
