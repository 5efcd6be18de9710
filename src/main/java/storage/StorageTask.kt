package storage

import androidx.room.util.performSuspending
import app.core.model.ExceptionError
import app.database2.DaoTransactionLambda
import app.database2.DatabaseQueryFunction
import app.database2.ListDaoHolder
import app.result.ErrorState
import app.result.SuccessState
import be.evvaria.meridianbet.core.room.model.TranslationModel

/**
 * The translation table's store ([payload] holds its database and insert adapter); the dependency
 * graph builds it as StorageTask(listDaoHolder, 28). R8 merged this role into the pending
 * app.util3.ActionHandler, whose fetchTranslations/syncItems bodies these are.
 */
class StorageTask(val payload: Any?, val kind: Int) {

    /**
     * Every stored key and translation as a map. Any failure, including a wrong payload type,
     * yields an empty map instead of an exception.
     */
    suspend fun fetchTranslations(): Map<String, String> = try {
        val daoHolder = payload as ListDaoHolder
        @Suppress("UNCHECKED_CAST")
        val models = performSuspending(daoHolder.database, true, false, DatabaseQueryFunction(29)) as Iterable<TranslationModel>
        models.associate { it.key to it.translation }
    } catch (e: Throwable) {
        hashMapOf()
    }

    /** Inserts the given translation rows in one write transaction; the insert ids on success. */
    suspend fun syncItems(items: List<Any>): Any = try {
        val holder = payload as ListDaoHolder
        val result = performSuspending(holder.database, false, true, DaoTransactionLambda(24, holder, items))
        SuccessState(result, false)
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }
}
