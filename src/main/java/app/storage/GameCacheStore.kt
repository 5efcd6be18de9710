/*
 * Caches casino data in Room and publishes casino UI state through emitters on the repository.
 * Writes use writable, in-transaction calls on each DAO's own database handle: performSuspending
 * for most, performBlocking for one, and performInTransactionSuspending for the page reload. Reads
 * pass read-only with no transaction. Every writer except markRecentlyPlayed catches any Exception
 * and only logs it under DATABASE_ERROR, so a failed write returns normally. The setLoading,
 * publishItems and publishSearch methods emit SuccessState values that observers of the repository
 * receive.
 */
package app.storage

import androidx.room.util.performSuspending
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.appendPlaceholders
import android.util.Log
import app.account.CasinoRepository as CasinoRemoteDataSource
import app.callbacks.ActionDispatcher
import app.dao.ClearEventsQuery
import app.dao.MultiStatementFunction
import app.database2.ReloadLambda
import app.database2.SetCasinoFavouriteAction
import app.database2.StringArgsStatement
import app.mapper.UiMapper
import app.result.SuccessState
import app.sync2.CasinoRepository
import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel

class GameCacheStore(
    val gateway: CasinoRemoteDataSource,
    val queries: CasinoRepository,
) {
    /**
     * Runs the write on the calling thread through performBlocking and waits until it completes;
     * unlike the other writers, it is not a suspend function.
     */
    fun updateCacheEntry(id: Int, enabled: Boolean) {
        try {
            performBlocking(
                queries.casinoGamesDao.database,
                false,
                true,
                SetCasinoFavouriteAction(enabled, id)
            )
        } catch (ex: Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun clearAll() =
        performSuspending(
            queries.configDao.__db,
            true,
            false,
            ClearEventsQuery(17)
        )

    suspend fun findById(id: Int) =
        performSuspending(
            queries.limitsDao.database,
            true,
            false,
            MultiStatementFunction(id, 2)
        )

    suspend fun findByCount(count: Int) =
        performSuspending(
            queries.sectionDao.database,
            true,
            false,
            MultiStatementFunction(count, 5)
        )

    /**
     * Hands the DAO, items, flag and count to ReloadLambda inside a single transaction, so
     * everything it writes commits or rolls back as one unit.
     */
    suspend fun savePage(items: List<Any?>, enabled: Boolean, count: Int) {
        try {
            val casinoGamesDao = queries.casinoGamesDao

            performInTransactionSuspending(
                casinoGamesDao.database,
                ReloadLambda(casinoGamesDao, items, enabled, count, null)
            )
        } catch (ex: Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    /**
     * Unlike savePage, this single write gets its transaction from performSuspending's
     * inTransaction flag rather than from performInTransactionSuspending.
     */
    suspend fun saveAll(items: List<Any?>) {
        try {
            val casinoGamesDao = queries.casinoGamesDao

            performSuspending(
                casinoGamesDao.database,
                false,
                true,
                ActionDispatcher(21, casinoGamesDao, items)
            )
        } catch (ex: Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun saveFiltered(items: ArrayList<Any?>, id: String) {
        try {
            // The unchecked cast assumes every element is a CasinoNavigationModel; a mismatch
            // surfaces inside the try and is only logged.
            val list = UiMapper.flattenCasinoNavigation(id, items as List<CasinoNavigationModel>)
            val configDao = queries.configDao

            performSuspending(
                configDao.__db,
                false,
                true,
                ActionDispatcher(22, configDao, list)
            )
        } catch (ex: Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun saveProgress(item: CasinoPromotionProgressModel) {
        try {
            val limitConfigDao = queries.limitConfigDao

            performSuspending(
                limitConfigDao.__db,
                false,
                true,
                ActionDispatcher(23, limitConfigDao, item)
            )
        } catch (ex: Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun deleteAll(items: List<Any?>) {
        try {
            val bottomNavDao = queries.bottomNavDao

            performSuspending(
                bottomNavDao.database,
                false,
                true,
                ActionDispatcher(24, bottomNavDao, items)
            )
        } catch (ex: Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun deleteEntries(items: List<Any?>) {
        try {
            val limitsDao = queries.limitsDao

            performSuspending(
                limitsDao.database,
                false,
                true,
                ActionDispatcher(25, limitsDao, items)
            )
        } catch (ex: Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun replaceEntries(items: List<Any?>) {
        try {
            val sectionDao = queries.sectionDao

            performSuspending(
                sectionDao.database,
                false,
                true,
                ActionDispatcher(26, sectionDao, items)
            )
        } catch (ex: Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun setLoading(isLoading: Boolean) {
        // Logs the new flag at error level under LOADING before emitting it, so every toggle
        // appears in the log.
        Log.e("LOADING", "SEARCH LOADING SET " + isLoading)
        queries.loadingState.emit(SuccessState(isLoading))
    }

    suspend fun publishItems(items: List<Any?>) {
        val set = items.toMutableSet()
        // Emits the incoming list unchanged as the sections state.
        queries.sectionsState.emit(SuccessState(items))
    }

    suspend fun publishSearch(query: String) {
        queries.searchQueryState.emit(SuccessState(query))
    }

    suspend fun markRecentlyPlayed(items: ArrayList<Any?>) {
        val dao = queries.casinoGamesDao

        // Builds one statement that sets isRecentlyPlayed to 1 for the listed ids and 0 for every
        // other row; for three ids, appendPlaceholders produces IN (?,?,?) THEN 1 ELSE 0 END.
        val sql = StringBuilder()
            .append("UPDATE casino_games SET isRecentlyPlayed = CASE WHEN id IN (")
            .apply { appendPlaceholders(this, items.size) }
            .append(") THEN 1 ELSE 0 END")
            .toString()

        // Unlike the other writers, this call is not wrapped in try/catch, so a database exception
        // reaches the caller.
        performSuspending(
            dao.database,
            false,
            true,
            StringArgsStatement(1, sql, items)
        )
    }
}
