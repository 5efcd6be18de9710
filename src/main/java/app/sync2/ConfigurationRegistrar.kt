/*
 * Runs DaoTransactionLambda on the GameDao's database through Room's performSuspending and turns
 * the outcome into a result object.
 */
package app.sync2

import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import app.database2.GameDao
import app.database2.DaoTransactionLambda
import app.result.ErrorState
import app.result.SuccessState
import app.core.model.ExceptionError as ExceptionError2

class ConfigurationRegistrar(
    val client: GameDao
) {
    suspend fun registerConfiguration(model: RegisterConfigurationModel): Any {
        try {
            val dao = this.client
            performSuspending(dao.__db, false, true, DaoTransactionLambda(19, dao, model))
        } catch (e: Exception) {
            // Any Exception thrown by the transaction is wrapped in ExceptionError inside
            // ErrorState; reaching the end gives SuccessState(Unit).
            return ErrorState(ExceptionError2(e))
        }
        return SuccessState(Unit)
    }
}
