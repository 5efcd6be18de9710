/*
 * Defines the Room table row that caches one analytics entry: a username and a timestamp.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "analytics_cache")
data class AnalyticsModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var username: String,
    var timestamp: Long
)
