/*
 * Wraps league writes: deleting leagues outside an id list and inserting them through one DAO, and
 * updating them through a second DAO. Insert and update return the DAO result as SuccessState or
 * the exception as ErrorState; delete discards any exception.
 */
package app.sync2

import app.core.model.ExceptionError2
import app.database2.LeagueDao2
import app.database2.PromoDao
import app.result.ErrorState
import app.result.SuccessState
import kotlinx.coroutines.flow.MutableStateFlow

class LeagueCleaner(
    private val database: LeagueDao2,
    private val dao: PromoDao,
) {

    private val stateFlow = MutableStateFlow<DefaultViewState>(SuccessState(null))

    suspend fun deleteLeaguesNotIn(ids: ArrayList<String>) {
        try {
            database.deleteNotIn(ids)
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    /**
     * Exceptions never escape, so callers must check the returned state to detect a failed insert.
     */
    suspend fun insertLeagues(leagues: List<League2>): DefaultViewState {
        return try {
            SuccessState(database.insertAll(leagues))
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun updateLeagues(league2s: List<League2>): DefaultViewState {
        return try {
            SuccessState(dao.update(league2s))
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

}
