/*
 * Deletes and fetches regions through Room's performSuspending, using two holders: database serves
 * deleteRegions and fetchRegions, and regionStore serves fetchRegionsFromStore. Both fetches run
 * as non-read-only transactions. They report the outcome as a value instead of throwing: a
 * SuccessState holding the result, or an ErrorState wrapping the caught exception.
 */
package app.sync2

import androidx.room.util.performSuspending
import androidx.room.util.appendPlaceholders
import app.core.model.ExceptionError as ExceptionError2
import app.database2.DaoTransactionLambda
import app.database2.DatabaseHolder
import app.database2.EventDaoHolder
import app.database2.SqlStatementFunction
import app.result.ErrorState
import app.result.SuccessState

class RegionDao(
    @JvmField
    val database: EventDaoHolder,
    val regionStore: DatabaseHolder,
) {
    suspend fun deleteRegions(
        ids: ArrayList<*>,
    ) {
        try {
            // Uses NOT IN, so this removes every region whose id is absent from ids and keeps the
            // listed ones; two ids give "...WHERE id not in (?,?)".
            val sql = StringBuilder().append("DELETE FROM region WHERE id not in (").apply { appendPlaceholders(this, ids.size) }.append(")").toString()
            performSuspending(database.database, false, true, SqlStatementFunction(3, sql, ids))
        } catch (ex: Exception) {
            // failures are ignored
        }
    }

    suspend fun fetchRegions(
        list: List<*>,
    ): Any {
        return try {
            performSuspending(
                database.database,
                false,
                true,
                DaoTransactionLambda(
                    17,
                    database,
                    list,
                ),
            ).let { regions ->
                SuccessState(regions)
            }
        } catch (ex: Exception) {
            // Any Exception becomes an ErrorState whose error wraps it, so callers check the
            // returned state rather than catching.
            ErrorState(error = ExceptionError2(ex))
        }
    }

    suspend fun fetchRegionsFromStore(
        list: List<*>,
    ): Any {
        return try {
            performSuspending(
                regionStore.database,
                false,
                true,
                DaoTransactionLambda(
                    18,
                    regionStore,
                    list,
                ),
            ).let { regions ->
                SuccessState(regions)
            }
        } catch (ex: Exception) {
            ErrorState(error = ExceptionError2(ex))
        }
    }
}
