/*
 * Holds the casino DAOs and a set of state flows, and runs database work through Room's
 * performSuspending. Three refresh methods and the search method each run one query object in a
 * write transaction and drop any exception. getGamesBySectionIds builds an IN query sized to the
 * given ids and runs it read-only. It then groups the rows by section and maps each group to UI
 * models. The state flows are only initialised here; nothing shown writes to them.
 */
package app.sync2

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.database2.CacheDao
import app.database2.CasinoDaoHolder
import app.database2.CasinoPromotionReportDao
import app.database2.EventGroupDao
import app.database2.GameGroupDao
import app.database2.NotificationDao2
import app.database2.SyncCoordinator
import app.mapper.UiMapper
import app.database2.JobInfo
import app.result.SuccessState
import app.dao.ClearEventsQuery
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.ArrayList
import java.util.HashMap
import app.dao.ClearEventsQuery as StatementLambda

class CasinoRepository(
    val configDao: CacheDao,
    val sectionDao: EventGroupDao,
    val casinoGamesDao: SyncCoordinator,
    val navigationDao: NotificationDao2,
    val limitsDao: GameGroupDao,
    val bottomNavDao: CasinoDaoHolder,
    val limitConfigDao: CasinoPromotionReportDao
) {

    private val loadPlan = mutableSetOf<String>()
    /**
     * Each state flow starts as a SuccessState holding an empty value (empty list, false or empty
     * string), so a collector receives a value before any load.
     */
    val sectionsState = MutableStateFlow(SuccessState(emptyList<Int>()))
    val loadingState = MutableStateFlow(SuccessState(false))
    val gamesState = MutableStateFlow(SuccessState(emptyList<Int?>()))
    val queryState = MutableStateFlow(SuccessState(""))
    val searchQueryState = MutableStateFlow(SuccessState(""))
    val navigationState = MutableStateFlow(SuccessState(emptyList<String>()))
    /** The Expanse jackpots of the socket feed (CasinoDataSource sets and updates them); null until the first list. */
    val expanseJackpotChannel = MutableStateFlow<app.result.SessionBase?>(null)
    val pendingRequests = ArrayList<Any>()

    /**
     * StatementLambda is an import alias of ClearEventsQuery, so this runs ClearEventsQuery(15) in
     * a write transaction on the SyncCoordinator database.
     */
    suspend fun refreshSections() {
        try {
            performSuspending(casinoGamesDao.database, isReadOnly = false, inTransaction = true, StatementLambda(15))
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }

    /**
     * The query, which may be null, goes unchanged into JobInfo, and it runs on the same
     * limitConfigDao database as refreshLimitConfig.
     */
    suspend fun searchGames(query: String?) {
        try {
            performSuspending(limitConfigDao.__db, isReadOnly = false, inTransaction = true, JobInfo(query, 27))
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }

    suspend fun refreshNavigation() {
        try {
            performSuspending(bottomNavDao.database, isReadOnly = false, inTransaction = true, StatementLambda(19))
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }

    /**
     * Uses the same ClearEventsQuery class as refreshSections and refreshNavigation, here with 18,
     * on limitConfigDao's database.
     */
    suspend fun refreshLimitConfig() {
        try {
            performSuspending(limitConfigDao.__db, isReadOnly = false, inTransaction = true, ClearEventsQuery(18))
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }

    // Получить все игры для порции секций
    suspend fun getGamesBySectionIds(sectionIds: List<Int>): HashMap<Int, List<CasinoGameUI>> {
        // Query games directly by provided sectionIds; the IN clause is completed for the given ids
        val query = StringBuilder().append("SELECT * FROM casino_games WHERE sectionId IN (")
            .apply { appendPlaceholders(this, sectionIds.size) }
            .append(") ORDER BY sectionId, displayOrder").toString()

        // For sectionIds [3, 7] the SQL reads "... IN (?,?) ORDER BY sectionId, displayOrder", and
        // it runs read-only without a transaction. groupBy keeps that row order, so each section's
        // games stay in displayOrder.
        @Suppress("UNCHECKED_CAST")
        val gamesLocal = performSuspending(casinoGamesDao.database, isReadOnly = true, inTransaction = false, androidx.lifecycle.j_2(query, sectionIds, casinoGamesDao, 4)) as List<CasinoGameModel>
        // Сгруппировать игры по секциям
        val gamesBySection = gamesLocal.groupBy { it.sectionId }

        // Преобразовать в UI модели и поместить в карту с ключом sectionId
        val resultMap = HashMap<Int, List<CasinoGameUI>>()

        // Only sections with at least one row get a key; a requested id with no games is absent
        // from the map rather than mapped to an empty list.
        for ((sectionId, games) in gamesBySection) {
            val gamesUI = UiMapper.toCasinoGameUIs(games)
            resultMap[sectionId] = gamesUI
        }

        return resultMap
    }
}
