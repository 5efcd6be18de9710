/*
 * Room entity for an outright region, one row per region id.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Only regionId is the key, so a region id holds a single row whatever its sportId; Room does not
 * store leagues.
 */
@Entity(tableName = "region_outright")
data class RegionOutrightModel(
        @PrimaryKey
        var regionId: Long = -1,
        var sportId: Long = -1,
        var regionName: String = "",
        var orderNumber: Int = 0,
        var iconName: String = "",
        @Ignore var leagues: List<LeagueOutrightModel> = emptyList()
)
