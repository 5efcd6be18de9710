/*
 * Holds one player's casino promotion progress per Room row, keyed by the string
 * playerPromotionId.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can store the CurrencyModel currency field only through a registered type converter, since
 * it is not marked as embedded; isExpanded defaults to false when omitted.
 */
@Entity(tableName = "casino_promotion_report")
data class CasinoPromotionProgressModel(
    @PrimaryKey
    val playerPromotionId: String,
    val accountId: Long,
    val promotionStatus: String,
    val promotionState: String,
    val promotionId: Int,
    val promotionName: String,
    val participationStartedTime: Long,
    val participationUntilTime: Long,
    val rolloverCount: Int,
    val participationPercentageProgress: Double,
    val participationReleasedFunds: Double,
    val bonusAmount: Double,
    val currency: CurrencyModel,
    val playerInvestedAmount: Double,
    val isExpanded: Boolean = false
)
