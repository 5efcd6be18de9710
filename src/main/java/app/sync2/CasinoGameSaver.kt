/*
 * Runs an InsertIdsCallable over the given games in one write transaction on the GameDao2
 * database, then returns the callable's result as a SuccessState or any exception as an
 * ErrorState.
 */
package app.sync2

import androidx.room.util.performSuspending
import app.core.model.ExceptionError as ExceptionError2
import app.database2.GameDao2
import app.database2.InsertIdsCallable
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import be.evvaria.meridianbet.core.room.model.CasinoGameModel

class CasinoGameSaver(
    @JvmField
    val sectionRepository: GameDao2
) {
    suspend fun saveGames(games: List<CasinoGameModel>): SessionBase {
        return try {
            val savedIds = performSuspending(sectionRepository.__db, isReadOnly = false, inTransaction = true, InsertIdsCallable(sectionRepository, games, 0))
            SuccessState(savedIds)
        } catch (e: Exception) {
            // Exceptions come back as a value, so callers check the returned state instead of
            // catching.
            ErrorState(ExceptionError2(e))
        }
    }
}
