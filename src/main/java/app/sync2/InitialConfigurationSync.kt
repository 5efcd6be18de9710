/*
 * Stores and reads app configuration through several Room DAOs given at construction, and keeps no
 * state of its own besides them. Initial configuration arrives as two optional models, each
 * written to its own DAO. Account menu rows go through Room's performSuspending on the
 * notification DAO's database. Casino bottom navigation rows are passed straight to the event DAO.
 */
package app.sync2

import androidx.room.util.performSuspending
import app.callbacks.MultiLambda
import app.dao.ClearEventsQuery
import app.database2.EventDao
import app.database2.HomeBelnoNixDao
import app.database2.LeagueCacheRepository
import app.database2.LeagueDao
import app.database2.NotificationDao
import app.database2.QueryExecutor
import app.database2.RegistrationRowDao
import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModels

class InitialConfigurationSync(
    @JvmField val database: HomeBelnoNixDao,
    private val homeCasinoCategoryDao: NotificationDao,
    @JvmField val sectionStore: LeagueCacheRepository,
    @JvmField val sessionDatabase: RegistrationRowDao,
    private val kpFileDao: EventDao,
    private val configurationDao: QueryExecutor,
    @JvmField val initialConfigDatabase: LeagueDao
) {
    /**
     * Only the registration row DAO is cleared here. None of the other stores held by this class
     * are touched.
     */
    suspend fun clearCache() {
        sessionDatabase.clearAll()
    }

    /**
     * Each model is written only when it is non-null, first to database and then to
     * initialConfigDatabase. A null model leaves its store unchanged. If the first write throws,
     * the second is never attempted.
     */
    suspend fun applyInitialConfiguration(configurationModels: InitialConfigurationModels) {
        configurationModels.run {
            initialConfigurationModel1?.run {
                database.insertInitConfigurationWithDependencies(this)
            }
            initialConfigurationModel2?.run {
                initialConfigDatabase.insertInitConfigurationWithDependencies(this)
            }
        }
    }

    /** The account menu rows, in menu order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAccountNavigationItems(): List<AccountNavigationItemModel> =
        performSuspending(homeCasinoCategoryDao.database, true, false, MultiLambda(homeCasinoCategoryDao, 16)) as List<AccountNavigationItemModel>

    /** Replaces the stored account menu rows with [items]. */
    suspend fun replaceAccountNavigationItems(items: List<AccountNavigationItemModel>) {
        // This runs as a write, not read-only, inside one transaction. The clear and the insert
        // therefore commit together, and an insert that throws rolls back the clear as well.
        performSuspending(homeCasinoCategoryDao.database, false, true) {
            ClearEventsQuery(11).invoke(it)
            homeCasinoCategoryDao.insertionAdapter.insert(it, items)
        }
    }

    /**
     * Reading is delegated as is, so the order of the rows is whatever the event DAO's query
     * returns.
     */
    suspend fun getAllCasinoBottomNavigationItems(): List<CasinoBottomNavigationItemModel> =
        kpFileDao.getAllCasinoBottomNavigationItems()

    suspend fun updateBottomNavigationItems(items: List<CasinoBottomNavigationItemModel>) {
        kpFileDao.insertCasinoBottomNavigationItems(items)
    }

    /**
     * Only rows whose ids are in itemIds are removed; other stored items stay in place.
     */
    suspend fun deleteCasinoBottomNavigationItems(itemIds: List<String>) {
        kpFileDao.deleteCasinoBottomNavigationItems(itemIds)
    }
}
