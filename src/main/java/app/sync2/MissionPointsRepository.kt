/*
 * Reads the mission-points row through the promotion report DAO's database and maps it to a UI
 * model, and writes a row back, turning the outcome of the write into a success or error state.
 */
package app.sync2

import androidx.room.util.performSuspending
import app.core.model.ExceptionError
import app.database2.DaoTransactionLambda
import app.database2.DatabaseQueryFunction
import app.database2.PromotionReportDao
import app.mapper.UiMapper
import app.result.ErrorState
import app.result.SuccessState
import be.evvaria.meridianbet.core.room.model.MissionPointsModel
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI as MissionPointsModelUI

class MissionPointsRepository(private val promotionReportDao: PromotionReportDao) {
    suspend fun fetchMissionPoints(): MissionPointsModelUI? {
        // The read runs as read-only, outside a transaction; a null row skips the mapper, so the
        // method returns null.
        return performSuspending(promotionReportDao.__db, true, false, DatabaseQueryFunction(6))?.let { UiMapper.toUserPointsPerTierUI(it as MissionPointsModel) }
    }

    suspend fun saveMissionPoints(item: MissionPointsModel): Any {
        return try {
            performSuspending(promotionReportDao.__db, false, true, DaoTransactionLambda(8, promotionReportDao, item))
            SuccessState(Unit)
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }
}
