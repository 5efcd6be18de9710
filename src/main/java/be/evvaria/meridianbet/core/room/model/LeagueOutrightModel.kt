/*
 * Room row for outright leagues, with name, region, sport, order and favorite flag.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by leagueId alone: one row per league.
 */
@Entity(tableName = "league_outright")
data class LeagueOutrightModel(
    @PrimaryKey
    var leagueId: Long = -1,
    var leagueName: String = "",
    var regionId: Long = -1,
    var orderNumber: Int = 0,
    var favoriteLeague: Boolean = false,
    var sportId: Long = -1
)
