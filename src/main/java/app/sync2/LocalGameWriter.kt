/*
 * Writes game-related rows and reads id lists through Room's performSuspending, each method on a
 * different holder's database. The two inserts run inside write transactions and log exceptions
 * instead of throwing. The two lookups prepare SQL on a read-only connection, bind parameters by
 * position, collect column 0 and close the statement.
 */
package app.sync2

import android.util.Log
import androidx.room.util.performSuspending
import app.database2.CasinoDao
import app.database2.ConfigDao
import app.database2.DaoTransactionLambda
import app.database2.ProviderDaoHolder
import app.database2.SelectionDao
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel
import java.util.ArrayList
import java.util.LinkedList
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel as CasinoGameDashboardModel

class LocalGameWriter(
    val database: ProviderDaoHolder,
    @JvmField
    val gamesDao: ConfigDao,
    val limitsDao: CasinoDao,
    val writeDao: SelectionDao
) {
    val writeQueue = LinkedList<Any>()
    val batches = ArrayList<Any>()
    val failedItems = ArrayList<Any>()
    val pendingGames = ArrayList<Any>()
    var processedCount = 0
    var failedCount = 0
    var insertedCount = 0
    var retryCount = 0
    var pendingCount = 0

    /**
     * CasinoGameDashboardModel is an import alias of SolroLixResultModel. The list goes to
     * DaoTransactionLambda(7, ...) in one write transaction, and a failure is only logged.
     */
    suspend fun insertGamesBatch(games: List<CasinoGameDashboardModel>) {
        try {
            performSuspending(writeDao.__db, isReadOnly = false, inTransaction = true, DaoTransactionLambda(7, writeDao, games))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /** Ids of the next [count] virtual events of [subtype] starting after [after] (ms), soonest first. */
    suspend fun getUpcomingEventIds(count: Int, subtype: String, after: Long): List<Long> =
        performSuspending(gamesDao.database, isReadOnly = true, inTransaction = false) { connection ->
            val statement = connection.prepare("SELECT id FROM virtual_event WHERE subtype = ? AND startTime > ? ORDER BY startTime LIMIT ?")
            // The finally closes the statement on every path, including a failed bind or step.
            try {
                statement.bindText(1, subtype)
                statement.bindLong(2, after)
                // With count 0 the result is empty; in SQLite a negative LIMIT means no limit.
                statement.bindLong(3, count.toLong())
                val ids = ArrayList<Long>()
                // step() is true once per row, so the loop collects column 0 of each row, and no
                // rows give an empty list.
                while (statement.step()) ids.add(statement.getLong(0))
                ids
            } finally {
                statement.close()
            }
        }

    /** Ids of the markets (game rows) of [eventId] built from game template [templateId]. */
    suspend fun getGameIds(eventId: Long, templateId: Long): List<Long> =
        performSuspending(database.database, isReadOnly = true, inTransaction = false) { connection ->
            val statement = connection.prepare("SELECT gameId FROM game WHERE eventId = ? AND templateId = ?")
            // Uses the same close-in-finally pattern, but on the ProviderDaoHolder database rather
            // than gamesDao's.
            try {
                statement.bindLong(1, eventId)
                statement.bindLong(2, templateId)
                val ids = ArrayList<Long>()
                while (statement.step()) ids.add(statement.getLong(0))
                ids
            } finally {
                statement.close()
            }
        }

    /** Stores virtual racing results (virtual_racing_results rows) in one write transaction. */
    suspend fun insertGalveBexResults(results: List<GalveBexResultsModel>) {
        try {
            // All results are inserted in one transaction, so a failure part way stores none of
            // this batch; the exception is then logged and swallowed.
            performSuspending(limitsDao.database, isReadOnly = false, inTransaction = true) { limitsDao.insertHelper.insert(it, results) }
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
