/*
 * Converts notification payloads into NotificationModel rows. mapToModel checks each payload
 * against a fixed order of branches and hands the matching inner notification to its mapper. Each
 * mapper fills defaults for missing fields, sets isPending from the new-or-pending status list
 * where it sets it at all, and picks typeUITab for grouping. Payloads that match no branch are
 * dropped, and each payload yields at most one model.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import core.mapping.Mapper

import app.constants.NotificationConstants

class NotificationResponse : Mapper<NotificationResponse, List<NotificationModel>> {
    val payload: List<NotificationPayload> = emptyList()
    var errorMessages: List<String>? = null
        private set
    var errorCode: String? = null
        private set

    /**
     * Reads the argument's payload, not this instance's; an empty payload gives an empty list.
     */
    override fun map(value: NotificationResponse): List<NotificationModel> {
        return value.payload.mapToModel()
    }
}

/**
 * Keeps the input order of the payloads it maps, since each match is appended in turn.
 */
fun List<NotificationPayload>.mapToModel(): List<NotificationModel> {
    val notifications: MutableList<NotificationModel> = mutableListOf()
    for (it in this) {
        // Branches are tried from top to bottom and the first match wins, so their order matters.
        // For example, a "FREE_SPINS" payload that carries both infoNotification and
        // autoBonusNotification maps to the auto bonus, because that branch comes before the
        // FREE_SPINS branch and ignores type.
        when {
            it.type == "BONUS" && it.bonusNotification != null -> notifications.add(it.bonusNotification.mapToNotificationModel())
            it.type == "INFO" && it.infoNotification != null -> notifications.add(
                it.infoNotification.mapToNotificationModel(
                    it.type
                )
            )
            // This branch ignores type, so it also catches a MISSION payload that carries an auto
            // bonus before the mission branch is reached.
            it.autoBonusNotification != null -> notifications.add(
                it.autoBonusNotification.mapToNotificationModel(
                    it.type
                )
            )
            // A mission payload that also has a casino promotion maps here, because this branch
            // comes before the casino branch.
            it.type == "MISSION" && it.missionNotification != null -> notifications.add(
                it.missionNotification.mapToNotificationModel(
                    it.type
                )
            )
            // Like the auto bonus branch, this ignores type and catches any remaining payload with
            // a casino promotion, e.g. a FREE_SPINS payload that also has one.
            it.casinoPromotionNotification != null -> notifications.add(
                it.casinoPromotionNotification.mapToNotificationModel(
                    it.type
                )
            )
            // Reached only when no auto bonus or casino promotion is present; FREE_SPINS reuses
            // the info mapper.
            it.type == "FREE_SPINS" && it.infoNotification != null -> notifications.add(
                it.infoNotification.mapToNotificationModel(
                    it.type
                )
            )
        }
    }

    // Unmatched payloads are skipped, e.g. type "INFO" with a null infoNotification and no other
    // notification set.
    return notifications
}

/**
 * Groups casino promotions under the "BONUS" tab. Null numeric fields become 0 and a null currency
 * becomes a default CurrencyModel. Fields it does not pass, such as definitionId or scheduledTime,
 * keep NotificationModel's defaults.
 */
fun CasinoPromotionNotification.mapToNotificationModel(type: String): NotificationModel {
    return NotificationModel(
        id = this.id,
        casinoPromotionId = this.casinoPromotionId,
        accountId = this.accountId?.toInt() ?: 0,
        acceptDeadline = this.acceptDeadline?.toLong() ?: 0,
        expireDeadline = this.expireDeadline?.toLong() ?: 0,
        headline = this.headline ?: "",
        body = this.body ?: "",
        sentTime = this.sentTime?.toLong() ?: 0,
        amount = this.amount?.toDouble() ?: 0.0,
        currency = this.currency ?: CurrencyModel(),
        companyId = this.companyId?.toInt() ?: 0,
        marketId = this.marketId?.toInt() ?: 0,
        betshopId = this.betshopId?.toInt() ?: 0,
        status = this.status ?: "",
        isPending = NotificationConstants.newOrPendingStatuses.contains(this.status),
        casinoPageId = this.casinoPageId,
        slugUrl = this.slugUrl,
        type = type,
        typeUITab = "BONUS",
    )
}

/**
 * The incoming type is kept in type while typeUITab is always "BONUS", grouping auto
 * bonuses with ordinary bonuses.
 */
fun AutoBonusNotification.mapToNotificationModel(type: String): NotificationModel {
    // The range fields for price per item, winner items, payout, payin, combinations and total
    // price are passed straight through with no fallback, unlike the id, deadline and amount
    // fields above.
    return NotificationModel(
        id = this.id,
        definitionId = this.definitionId ?: "",
        name = this.name ?: "",
        accountId = this.accountId?.toInt() ?: 0,
        acceptDeadline = this.acceptDeadline?.toLong() ?: 0,
        expireDeadline = this.expireDeadline?.toLong() ?: 0,
        headline = this.headline ?: "",
        body = this.body ?: "",
        sentTime = this.sentTime?.toLong() ?: 0,
        amount = this.amount?.toDouble() ?: 0.0,
        currency = this.currency ?: CurrencyModel(),
        companyId = this.companyId?.toInt() ?: 0,
        marketId = this.marketId?.toInt() ?: 0,
        betshopId = this.betshopId?.toInt() ?: 0,
        minPricePerItemFrom = this.minPricePerItemFrom,
        minPricePerItemTo = this.minPricePerItemTo,
        minNumberOfWinnerItemsFrom = this.minNumberOfWinnerItemsFrom,
        minNumberOfWinnerItemsTo = this.minNumberOfWinnerItemsTo,
        maxPayoutFrom = this.maxPayoutFrom,
        maxPayoutTo = this.maxPayoutTo,
        payinFrom = this.payinFrom,
        payinTo = this.payinTo,
        numberOfCombinationsFrom = this.numberOfCombinationsFrom,
        numberOfCombinationsTo = this.numberOfCombinationsTo,
        status = this.status ?: "",
        isPending = NotificationConstants.newOrPendingStatuses.contains(this.status),
        type = type,
        typeUITab = "BONUS",
        minTotalPrice = this.minTotalPrice,
        maxTotalPrice = this.maxTotalPrice,
    )
}

/**
 * Shared by "INFO" and "FREE_SPINS" payloads; only typeUITab differs, so free spins group
 * with bonuses.
 */
fun InfoNotification.mapToNotificationModel(type: String): NotificationModel {
    // Uses the plural companyIds, marketIds and betshopIds lists, each defaulting to an empty
    // list, and leaves acceptDeadline and amount unset; freeSpinGames is read from freeSpinsGames.
    return NotificationModel(
        id = this.id,
        bulkId = this.bulkId,
        accountId = this.accountId?.toInt() ?: 0,
        expireDeadline = this.expireDeadline?.toLong() ?: 0,
        headline = this.headline ?: "",
        body = this.body ?: "",
        sentTime = this.sentTime?.toLong() ?: 0,
        companyIds = this.companyIds ?: listOf(),
        marketIds = this.marketIds ?: listOf(),
        betshopIds = this.betshopIds ?: listOf(),
        scheduledTime = this.scheduledTime?.toLong() ?: 0,
        status = this.status ?: "",
        cancelTime = this.cancelTime?.toLong() ?: 0,
        isPending = NotificationConstants.newOrPendingStatuses.contains(this.status),
        attachment = this.attachment ?: "",
        type = type,
        typeUITab = if (type == "FREE_SPINS") "BONUS" else "INFO",
        freeSpinGames = this.freeSpinsGames ?: listOf(),
    )
}

/**
 * The source's own type field is stored as missionType, while type holds the outer payload type.
 * Unlike the other mappers, isPending is not set here.
 */
fun MissionNotification.mapToNotificationModel(type: String): NotificationModel {
    // missionId, tier, points and missionName pass through with no fallback, and typeUITab is
    // always "MISSION" whatever type is passed in.
    return NotificationModel(
        id = this.id,
        accountId = this.accountId?.toInt() ?: 0,
        expireDeadline = this.expireDeadline?.toLong() ?: 0,
        headline = this.headline ?: "",
        body = this.body ?: "",
        sentTime = this.sentTime?.toLong() ?: 0,
        companyIds = this.companyIds ?: listOf(),
        marketIds = this.marketIds ?: listOf(),
        betshopIds = this.betshopIds ?: listOf(),
        status = this.status ?: "",
        type = type,
        typeUITab = "MISSION",
        missionId = this.missionId,
        tier = this.tier,
        points = this.points,
        missionType = this.type ?: "",
        missionName = this.missionName,
    )
}

/**
 * Takes no type argument: both type and typeUITab are fixed to "BONUS", which matches the
 * only branch that calls it.
 */
fun BonusNotification.mapToNotificationModel(): NotificationModel {
    // This mapper sets both the bonus range fields and scheduledTime and cancelTime; each time
    // falls back to 0 when null.
    return NotificationModel(
        id = this.id,
        bulkId = this.bulkId,
        accountId = this.accountId?.toInt() ?: 0,
        acceptDeadline = this.acceptDeadline?.toLong() ?: 0,
        expireDeadline = this.expireDeadline?.toLong() ?: 0,
        headline = this.headline ?: "",
        body = this.body ?: "",
        sentTime = this.sentTime?.toLong() ?: 0,
        amount = this.amount?.toDouble() ?: 0.0,
        currency = this.currency ?: CurrencyModel(),
        companyId = this.companyId?.toInt() ?: 0,
        marketId = this.marketId?.toInt() ?: 0,
        betshopId = this.betshopId?.toInt() ?: 0,
        scheduledTime = this.scheduledTime?.toLong() ?: 0,
        minPricePerItemFrom = this.minPricePerItemFrom,
        minPricePerItemTo = this.minPricePerItemTo,
        minNumberOfWinnerItemsFrom = this.minNumberOfWinnerItemsFrom,
        minNumberOfWinnerItemsTo = this.minNumberOfWinnerItemsTo,
        maxPayoutFrom = this.maxPayoutFrom,
        maxPayoutTo = this.maxPayoutTo,
        payinFrom = this.payinFrom,
        payinTo = this.payinTo,
        numberOfCombinationsFrom = this.numberOfCombinationsFrom,
        numberOfCombinationsTo = this.numberOfCombinationsTo,
        status = this.status ?: "",
        cancelTime = this.cancelTime?.toLong() ?: 0,
        isPending = NotificationConstants.newOrPendingStatuses.contains(this.status),
        type = "BONUS",
        typeUITab = "BONUS",
        minTotalPrice = this.minTotalPrice,
        maxTotalPrice = this.maxTotalPrice,
    )
}
