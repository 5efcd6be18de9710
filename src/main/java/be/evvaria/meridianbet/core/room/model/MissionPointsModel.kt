/*
 * Room entity storing tier and mission-point values, with raw and formatted strings kept side by
 * side.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mission_points")
data class MissionPointsModel(
    @PrimaryKey
    var id: Int = 1,
    val tier: String,
    val tierPoints: String,
    val missionPoints: String,
    val formatedMissionPoints: String,
    val formatedTierPoints: String,
    var currentTierImageUrl: String = "",
    var fromPoints: Long = 0L,
    var toPoints: Long = 0L,
    var tierName: String = ""
)
