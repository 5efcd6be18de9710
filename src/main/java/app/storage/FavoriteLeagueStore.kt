/*
 * Reads and writes league rows through Room, running each statement with performSuspending on the
 * main or sync database held by the container. Reads pass read-only with no transaction, while
 * writes pass writable inside a transaction. Favorite changes are also emitted as SuccessState
 * values on the container's favoriteChanges emitter for observers.
 */
package app.storage

import androidx.room.util.performSuspending
import app.account.FavoriteLeagueService
import app.dao.RoomQueryFunction
import app.database2.EventLeagueStatements
import app.database2.LeagueByRegionSportQuery
import app.database2.LeagueFlagUpdate
import app.result.SuccessState
import app.sync2.DefaultFooterLinks
import be.evvaria.meridianbet.core.modelui.ChangeFavoriteLeagueUI

class FavoriteLeagueStore(
    val database: DefaultFooterLinks,
    val settings: FavoriteLeagueService,
) {

    suspend fun loadLeague(leagueId: Long) =
        performSuspending(
            database.mainDb.database,
            true,
            false,
            RoomQueryFunction(leagueId, 8)
        )

    suspend fun loadLeagueRange(leagueId: Long, sportId: Long) =
        performSuspending(
            database.mainDb.database,
            true,
            false,

            LeagueByRegionSportQuery(leagueId, sportId)
        )

    suspend fun emitFavoriteChange(change: ChangeFavoriteLeagueUI) {
        database.favoriteChanges.emit(SuccessState(change))
    }

    // Writes the flag to the sync database first, then to the main database.
    suspend fun syncFavoriteLeague(leagueId: Long, isFavorite: Boolean) {

        // Each write runs in its own transaction, so if the main-database write fails, the
        // sync-database change has already been committed.
        performSuspending(
            database.syncDb.database,
            false,
            true,
            LeagueFlagUpdate(
                2,
                leagueId,
                isFavorite,
            )
        )

        performSuspending(
            database.mainDb.database,
            false,
            true,
            LeagueFlagUpdate(
                1,
                leagueId,
                isFavorite,
            )
        )
    }

    /**
     * Converts the boolean to 1 or 0 before handing it to the statement, so enabled = true binds 1
     * for the given league.
     */
    suspend fun updateLeagueStatus(enabled: Boolean, leagueId: Long) {
        performSuspending(
            database.mainDb.database,
            false,
            true,

            EventLeagueStatements(
                if (enabled) 1 else 0,
                leagueId,
                3,
            )
        )
    }
}
