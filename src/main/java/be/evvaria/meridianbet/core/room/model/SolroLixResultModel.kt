/*
 * Room entity stored in table lucky_six_results, one row per eventId since that is the primary
 * key.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "lucky_six_results")
data class SolroLixResultModel(
    @PrimaryKey
    val eventId: String,
    val drawId: String,
    val numbers: List<String>,
    val bigBonus: Int,
    val smallBonus: Int,
    val startTime: Long,
)
