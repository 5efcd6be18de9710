/*
 * Turns a promotion progress report into a list of CasinoPromotionProgressReportModel, one per
 * progress entry in the argument's payload and in the same order. Null values fall back to zero,
 * empty text, "0" for the player promotion id, or a new CurrencyModel.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import core.mapping.Mapper

class CasinoPromotionProgressReportResponse : Mapper<CasinoPromotionProgressReportResponse, List<CasinoPromotionProgressReportModel>> {
    /**
     * Starts as a fresh ReportPayload, whose progress list map reads.
     */
    val payload = ReportPayload()

    override fun map(casinoPromotionProgressReportResponse: CasinoPromotionProgressReportResponse): List<CasinoPromotionProgressReportModel>  {
        // An empty progress list yields an empty result.
        return casinoPromotionProgressReportResponse.payload.accountCasinoPromotionProgresses.map {
            // participationReleasedFunds is passed through with no default, unlike the other
            // amounts.
            CasinoPromotionProgressReportModel(
                playerPromotionId = it.playerPromotionId ?: "0",
                accountId = it.accountId ?: 0,
                promotionStatus = it.promotionStatus ?: "",
                promotionState = it.promotionState ?: "",
                promotionId = it.promotionId ?: 0,
                promotionName = it.promotionName ?: "",
                participationStartedTime = it.participationStartedTime ?: 0,
                participationUntilTime = it.participationUntilTime ?: 0,
                rolloverCount = it.rolloverCount ?: 0,
                participationPercentageProgress = it.participationPercentageProgress ?: 0.0,
                participationReleasedFunds = it.participationReleasedFunds,
                bonusAmount = it.bonusAmount ?: 0.0,
                currency = it.currency ?: CurrencyModel(),
                playerInvestedAmount = it.playerInvestedAmount ?: 0.0
            )
        }
    }
}
