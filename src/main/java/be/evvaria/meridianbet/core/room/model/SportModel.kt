/*
 * Room entity for one row of the sport table, holding event counts, live and standard order
 * indexes and activity flags; regions is marked @Ignore, so Room neither stores nor loads it.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "sport")
data class SportModel(
    @PrimaryKey
    var id: Long = -1,
    var name: String = "",
    var eventCount: Int = 0,
    var liveOrderIndex: Int = 0,
    var standardOrderIndex: Int = 0,
    var showStandardSport: Boolean = true,
    @Ignore
    var regions: List<RegionModel> = emptyList(),
    var standardActive: Boolean = true,
    var liveActive: Boolean = true,
    var onlyOutrightLive: Boolean = true,
    var onlyOutrightStandard: Boolean = true,
    var totalEventCount: Int = 0
)
