package app.sync2

import app.database2.DaoTransactionLambda
import app.database2.OddsDao
import helpers.CoroutineHelper
import app.result.ErrorState
import app.result.SuccessState
import app.core.model.ExceptionError2

class EntryStore(val database: OddsDao) {
    suspend fun replaceEntries(list: List<Any?>): Any {
        return try {
            // The replacement runs inside a transaction, and any Exception becomes an ErrorState,
            // so this method never throws one to the caller.
            val result = CoroutineHelper.runSuspending(database.database, false, true, DaoTransactionLambda(20, database, list))
            SuccessState(result)
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }
}
