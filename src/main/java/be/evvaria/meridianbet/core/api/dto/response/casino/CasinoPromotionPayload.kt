/*
 * Holds one casino promotion entry. Its nullable numbers default to zero and its text fields start
 * empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CurrencyModel

class CasinoPromotionPayload {
    val accountId: Long? = 0L
    val promotionStatus = ""
    val promotionState = ""
    val promotionId: Int? = 0
    val playerPromotionId = ""
    val promotionName = ""
    val participationStartedTime: Long? = 0L
    val participationUntilTime: Long? = 0L
    val rolloverCount: Int? = 0
    val participationPercentageProgress: Double? = 0.0
    val participationReleasedFunds: Double? = 0.0
    val bonusAmount: Double? = 0.0
    /**
     * Starts as a default CurrencyModel instance.
     */
    val currency = CurrencyModel()
    val playerInvestedAmount: Double? = 0.0
}
