package app.sync2

import app.database2.EventDao
import app.database2.HomeBelnoNixDao
import app.database2.LeagueCacheRepository
import app.database2.LeagueDao
import app.database2.NotificationDao
import app.database2.QueryExecutor
import app.database2.RegistrationRowDao
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModels

class InitialConfigurationSync(
    private val homeBelnoNixDao: HomeBelnoNixDao,
    private val homeCasinoCategoryDao: NotificationDao,
    private val homeCasinoComponentDao: LeagueCacheRepository,
    private val metadataDao: RegistrationRowDao,
    private val kpFileDao: EventDao,
    private val configurationDao: QueryExecutor,
    private val initialConfigurationDao: LeagueDao
) {
    /**
     * Clears only the metadata DAO; the other DAOs keep their rows.
     */
    suspend fun clearCache() {
        metadataDao.clearAll()
    }

    /**
     * Each model is written only when present, the first through the sections DAO before the
     * second through the configuration DAO; a null model skips its write silently.
     */
    suspend fun applyInitialConfiguration(configurationModels: InitialConfigurationModels) {
        configurationModels.run {
            initialConfigurationModel1?.run {
                homeBelnoNixDao.insertInitConfigurationWithDependencies(this)
            }
            initialConfigurationModel2?.run {
                initialConfigurationDao.insertInitConfigurationWithDependencies(this)
            }
        }
    }
}
