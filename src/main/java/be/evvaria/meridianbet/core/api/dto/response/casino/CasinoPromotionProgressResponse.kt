/*
 * Maps a promotion progress response into a model and replaces every missing payload field with a
 * neutral default, so each model field gets a value.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import core.mapping.Mapper

class CasinoPromotionProgressResponse : Mapper<CasinoPromotionProgressResponse, CasinoPromotionProgressModel> {
    val errorCode: String = ""
    val payload: CasinoPromotionPayload = CasinoPromotionPayload()

    /**
     * Reads only value's payload. Null strings become empty, ids, times and counts become 0, and
     * amounts and percentages become 0.0. A missing currency becomes a default CurrencyModel. For
     * example, a payload with only promotionName set yields that name, an empty status and
     * bonusAmount 0.0.
     */
    override fun map(value: CasinoPromotionProgressResponse): CasinoPromotionProgressModel {
        return CasinoPromotionProgressModel(
            playerPromotionId = value.payload.playerPromotionId ?: "",
            accountId = value.payload.accountId ?: 0L,
            promotionStatus = value.payload.promotionStatus ?: "",
            promotionState = value.payload.promotionState ?: "",
            promotionId = value.payload.promotionId ?: 0,
            promotionName = value.payload.promotionName ?: "",
            participationStartedTime = value.payload.participationStartedTime ?: 0L,
            participationUntilTime = value.payload.participationUntilTime ?: 0L,
            rolloverCount = value.payload.rolloverCount ?: 0,
            participationPercentageProgress = value.payload.participationPercentageProgress ?: 0.0,
            participationReleasedFunds = value.payload.participationReleasedFunds ?: 0.0,
            bonusAmount = value.payload.bonusAmount ?: 0.0,
            currency = value.payload.currency ?: CurrencyModel(),
            playerInvestedAmount = value.payload.playerInvestedAmount ?: 0.0,
        )
    }
}
