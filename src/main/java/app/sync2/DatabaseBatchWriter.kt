/*
 * Writes a list of games to Room in one transaction, logging and swallowing any failure.
 */
package app.sync2

import android.util.Log
import androidx.room.util.performInTransactionSuspending
import app.database2.MultiActionLambda
import app.database2.NavigationDao

class DatabaseBatchWriter(
    @JvmField val database : NavigationDao,
    private val ioDispatcher : kotlinx.coroutines.CoroutineDispatcher
) {

    suspend fun saveGames(games: List<Any>) {
        try {
            performInTransactionSuspending(database.database, MultiActionLambda(database, games, null, 5))
        }catch (ex:Exception){
            // Callers get no signal of failure; it appears only in the log.
            Log.e("DATABASE_ERROR",ex.toString())
        }
    }


}
