/*
 * Describes one player's progress in a casino promotion as a Room row, keyed by playerPromotionId
 * so each player promotion is stored once.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only participationReleasedFunds may be null; isExpanded defaults to false when not given.
 */
@Entity(tableName = "casino_promotion_progress_report")
data class CasinoPromotionProgressReportModel(
    @PrimaryKey val playerPromotionId: String,
    val accountId: Long,
    val promotionStatus: String,
    val promotionState: String,
    val promotionId: Int,
    val promotionName: String,
    val participationStartedTime: Long,
    val participationUntilTime: Long,
    val rolloverCount: Int,
    val participationPercentageProgress: Double,
    val participationReleasedFunds: Double?,
    val bonusAmount: Double,
    val currency: CurrencyModel,
    val playerInvestedAmount: Double,
    val isExpanded: Boolean = false
)
