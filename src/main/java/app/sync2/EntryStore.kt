/*
 * Runs the given list through Room's performSuspending with a DaoTransactionLambda and returns a
 * SuccessState holding the result, or an ErrorState if it fails.
 */
package app.sync2

import androidx.room.util.performSuspending
import app.database2.DaoTransactionLambda
import app.database2.OddsDao
import app.result.ErrorState
import app.result.SuccessState
import app.core.model.ExceptionError as ExceptionError2

class EntryStore(@JvmField val database: OddsDao) {
    suspend fun replaceEntries(list: List<Any?>): Any {
        return try {
            val result = performSuspending(database.__db, false, true, DaoTransactionLambda(20, database, list))
            SuccessState(result)
        } catch (e: Exception) {
            // Any Exception thrown inside becomes an ErrorState instead of propagating to the
            // caller.
            ErrorState(ExceptionError2(e))
        }
    }
}
