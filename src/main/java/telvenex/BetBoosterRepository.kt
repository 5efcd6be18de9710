package telvenex

import androidx.room.util.performSuspending
import app.database2.LeagueFlagUpdate
import app.sync2.DefaultFooterLinks
import be.evvaria.meridianbet.core.usecase.model.SetLeagueBetboosterValue

/**
 * Keeps the bet-booster flag of the stored leagues.
 */
class BetBoosterRepository(val database: DefaultFooterLinks) {

    suspend fun setLeagueBetbooster(setLeagueBetboosterValue: SetLeagueBetboosterValue) {
        performSuspending(
            database.mainDb.database,
            false,
            true,
            LeagueFlagUpdate(0, setLeagueBetboosterValue.id, setLeagueBetboosterValue.isBetbooster)
        )
    }
}
