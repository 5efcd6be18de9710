package app.storage

import app.account.FavoriteLeagueService
import app.dao.RoomQueryFunction
import app.database2.EventLeagueStatements
import app.database2.LeagueByRegionSportQuery
import app.database2.LeagueFlagUpdate
import app.dbutil.CoroutineHelper
import app.result.SuccessState
import app.sync2.DefaultFooterLinks
import be.evvaria.meridianbet.core.modelui.ChangeFavoriteLeagueUI

internal class FavoriteLeagueStore(
    private val database: DefaultFooterLinks,
    private val settings: FavoriteLeagueService,
) {

    /**
     * The boolean flags passed here mark this as a read, the reverse of the write pairs used in
     * syncFavoriteLeague.
     */
    suspend fun loadLeague(leagueId: Long) =
        CoroutineHelper.execute(
            database.mainDb.db,
            true,
            false,
            RoomQueryFunction(leagueId, 8)
        )

    suspend fun loadLeagueRange(leagueId: Long, sportId: Long) =
        CoroutineHelper.execute(
            database.mainDb.db,
            true,
            false,

            LeagueByRegionSportQuery(leagueId, sportId)
        )

    /**
     * Subscribers of favoriteChanges receive the change wrapped as a success state. Nothing is
     * written to either database here.
     */
    suspend fun emitFavoriteChange(change: ChangeFavoriteLeagueUI) {
        database.favoriteChanges.emit(SuccessState(change))
    }

    // Writes the flag to the sync database first, then to the main database.
    suspend fun syncFavoriteLeague(leagueId: Long, isFavorite: Boolean) {

        // The sync database is written before the main one. If the first write throws, the second
        // never runs, so the main database keeps the old flag.
        CoroutineHelper.execute(
            database.syncDb.db,
            false,
            true,
            LeagueFlagUpdate(
                2,
                leagueId,
                isFavorite,
            )
        )

        CoroutineHelper.execute(
            database.mainDb.db,
            false,
            true,
            LeagueFlagUpdate(
                1,
                leagueId,
                isFavorite,
            )
        )
    }

    suspend fun updateLeagueStatus(enabled: Boolean, leagueId: Long) {
        // The enabled flag is stored as the integer 1 or 0 rather than as a boolean.
        CoroutineHelper.execute(
            database.mainDb.db,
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
