/*
 * Carries a player's progress in one casino promotion: its timing, rollover count, percentage
 * progress, released funds, and bonus and invested amounts with their currency. Every field is
 * nullable but defaults to zero, empty text or a fresh CurrencyModel.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CurrencyModel

class AccountCasinoPromotionProgress (

    val accountId: Long? = 0,

    val promotionStatus: String? = "",

    val promotionState: String? = "",

    val promotionId: Int? = 0,

    val playerPromotionId: String? = "",

    val promotionName: String? = "",

    val participationStartedTime: Long? = 0,

    val participationUntilTime: Long? = 0,

    val rolloverCount: Int? = 0,

    val participationPercentageProgress: Double? = 0.0,

    val participationReleasedFunds: Double? = 0.0,

    val bonusAmount: Double? = 0.0,

    val currency: CurrencyModel? = CurrencyModel(),

    val playerInvestedAmount: Double? = 0.0

)
