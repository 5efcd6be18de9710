/*
 * Writes event and market lists into their Room databases inside one suspending transaction per
 * call, each passing its list to MultiActionLambda with a different selector. Any Exception thrown
 * there is logged under DATABASE_ERROR and not rethrown.
 */
package app.sync2

import android.util.Log
import app.database2.CacheResetRepository
import app.database2.MultiActionLambda
import app.database2.PageRepository
import androidx.room.util.performInTransactionSuspending

class DatabaseWriter2(
    private val eventDao: CacheResetRepository,
    private val marketDao: PageRepository
) {

    suspend fun insertEvents(eventList: List<*>) {
        try {
            performInTransactionSuspending(eventDao.database, MultiActionLambda(eventDao,eventList,null,1))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun insertMarkets(marketList: List<*>) {
        try {
            // Same path as insertEvents, but runs on the market repository's database with
            // selector 2.
            performInTransactionSuspending(marketDao.database, MultiActionLambda(marketDao,marketList,null,2))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
