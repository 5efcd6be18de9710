/*
 * Room entity for the oracle_deposit_analytics_cache table: one row per depositId, with its
 * timestamp, its amount as text and its provider.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "oracle_deposit_analytics_cache")
data class OracleDepositAnalyticsModel(
    @PrimaryKey var depositId: String,
    var timestamp: Long,
    val amount: String,
    val provider: String
)
