package app.sync2

import app.core.model.ExceptionError2
import app.database2.DaoTransactionLambda
import app.database2.DatabaseHolder
import app.database2.EventDaoHolder
import app.database2.SqlStatementFunction
import app.result.ErrorState
import app.result.SuccessState
import app.sqlutil.InClauseBuilder

/**
 * Writes go through database; fetchRegionsFromStore uses the separate regionStore holder.
 */
class RegionDao(
    val database: EventDaoHolder,
    val regionStore: DatabaseHolder,
) {
    suspend fun deleteRegions(
        ids: ArrayList<*>,
    ) {
        try {
            // NOT IN keeps only the listed ids and deletes every other region, the opposite of the
            // other delete methods.
            val sql = InClauseBuilder.build(")", ids, StringBuilder().append("DELETE FROM region WHERE id not in ("))
            i9.b_2.e(database.database, false, true, SqlStatementFunction(3, sql, ids))
        } catch (ex: Exception) {
            // failures are ignored
        }
    }

    suspend fun fetchRegions(
        list: List<*>,
    ): Any {
        // Failures come back as an ErrorState wrapping the exception instead of being thrown, so
        // callers must check the state type.
        return try {
            i9.b_2.e(
                database.database,
                false,
                true,
                DaoTransactionLambda(
                    17,
                    database,
                    list,
                ),
            ).let { regions ->
                SuccessState(regions, 2)
            }
        } catch (ex: Exception) {
            ErrorState(error = ExceptionError2(ex))
        }
    }

    suspend fun fetchRegionsFromStore(
        list: List<*>,
    ): Any {
        return try {
            i9.b_2.e(
                regionStore.database,
                false,
                true,
                DaoTransactionLambda(
                    18,
                    regionStore,
                    list,
                ),
            ).let { regions ->
                SuccessState(regions, 2)
            }
        } catch (ex: Exception) {
            ErrorState(error = ExceptionError2(ex))
        }
    }
}
