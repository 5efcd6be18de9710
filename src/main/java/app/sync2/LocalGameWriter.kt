package app.sync2

import android.util.Log
import androidx.room.util.performSuspending
import app.database2.CasinoDao
import app.database2.ConfigDao
import app.database2.DaoTransactionLambda
import app.database2.ProviderDaoHolder
import app.database2.SelectionDao
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel
import java.util.ArrayList
import java.util.LinkedList

class LocalGameWriter(
    val database: ProviderDaoHolder,
    @JvmField val gamesDao: ConfigDao,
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

    suspend fun insertGamesBatch(games: List<SolroLixResultModel>) {
        try {
            // Runs the whole batch in one write transaction; on failure the batch is rolled back
            // and only logged, and the counters here are not touched.
            performSuspending(writeDao.__db, isReadOnly = false, inTransaction = true, DaoTransactionLambda(7, writeDao, games))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
