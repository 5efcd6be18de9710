/*
 * Room entity storing one virtual race result per event id, with its draw, offer subtype,
 * finishing order and start time.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "virtual_racing_results")
data class GalveBexResultsModel(
    @PrimaryKey val eventId: Long,
    val drawId: String,
    val offerSubtype: String,
    val raceOrder: List<String>,
    val startTime: Long
)
