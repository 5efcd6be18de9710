/*
 * Extension functions that turn a TicketPayload into a TicketModel and fill defaults for missing
 * fields. mapToModel copies scalar values and rebuilds the bonus and constraint models. It calls
 * getNumberOfCombinationsForSystem and uses TicketItemModelMapper for win counts and item models.
 */
@file:JvmName("TicketResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.ticket

import be.evvaria.meridianbet.core.room.model.AlarmConstraintsModel
import be.evvaria.meridianbet.core.room.model.LimitConstraintsModel
import be.evvaria.meridianbet.core.room.model.PriceMapItem
import be.evvaria.meridianbet.core.room.model.SelectionConstraintsModel
import be.evvaria.meridianbet.core.room.model.TicketBonusModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.ViolatedConstraintsModel

/**
 * Counts the entries among the first top-level item's nested items whose itemType is non-null and
 * lacks SYSTEM; later top-level items are not read. Null or empty items, or null nested items,
 * give 0. Example: nested types SYSTEM, one non-system type and null count as 1, because a null
 * itemType compares as null, not false.
 */
fun TicketPayload.getNumberOfCombinationsForSystem(): Int {
    return if (this.items.isNullOrEmpty()) {
        0
    } else {
        this.items!!.first().items?.filter {
            it.itemType?.contains("SYSTEM") == false
        }?.size
            ?: 0
    }
}

/**
 * The model is always marked current and not temporary. Missing numbers become 0, 0.0 or 0L and
 * missing strings become empty. splitTicket defaults to false and recommendedSplitTicketNumber to
 * 1, while nullable fields such as payinTax, bonusAmount or betwin pass through as they are.
 */
fun TicketPayload.mapToModel(): TicketModel {
    // Used only for the win counts; the items argument below repeats the same null fallback.
    val list = this.items ?: emptyList()
    // Second argument: 1 for a system ticket, 2 for system in system, 0 otherwise
    return TicketModel(id = this.id, when (this.ticketType) {
        "BLOCK" -> 0
        "SYSTEM" -> 1
        "SYSTEM_IN_SYSTEM" -> 2
        else -> 0
    }, payin = this.payin ?: 0.0,
        payinTax = this.payinTax, payout = this.payout ?: 0.0,
        stake = this.stake ?: 0.0, isCurrent = true, isTemporary = false,
        status = this.status ?: "",
        subStatus = this.subStatus ?: "", ticketType = this.ticketType ?: "",
        timestamp = this.timestamp ?: this.confirmTime ?: this.payinTime
        ?: this.payoutTime ?: 0L,
        minimumWins = TicketItemModelMapper.minimumWins(list), maximumWins = TicketItemModelMapper.maximumWins(list), bonuses = this.bonuses?.map { bonus ->
            TicketBonusModel(id = bonus.id ?: 0L, type = bonus.type ?: "",
                value = bonus.value, priceMap = bonus.boundaries?.map {
                    // Each boundary is narrowed with toInt; a missing boundary gives 0 and a
                    // missing bonus 0.0, and a null bonuses or boundaries list yields an empty
                    // list.
                    PriceMapItem(it.boundary?.toInt() ?: 0, it.bonus ?: 0.0)
                } ?: emptyList())
        } ?: emptyList(),
        bonusAmount = this.bonusAmount,
        bonusTotal = this.bonusTotal,
        betwin = this.betwin,
        cashOutAmount = this.cashOutAmount, temporaryTicketCode = this.temporaryTicketCode,
        numberOfCombinationsForSystem = this.getNumberOfCombinationsForSystem(),
        maximumBetwin = this.maximumBetwin ?: 0.0,
        maximumBetwinTax = this.maximumBetwinTax ?: 0.0,
        maximumPrice = this.maximumPrice ?: 0.0,
        minimumBetWinWithBonuses = this.minimumBetWinWithBonuses ?: 0.0,
        minimumPotentialPayout = this.minimumPotentialPayout ?: 0.0,
        maximumPotentialPayout = this.maximumPotentialPayout ?: 0.0,
        minimumBetwin = this.minimumBetwin ?: 0.0,
        minimumBetwinTax = this.minimumBetwinTax ?: 0.0,
        minimumPrice = this.minimumPrice ?: 0.0,
        numberOfCombinations = this.numberOfCombinations ?: 0,
        maximumBetwinSetByAlarm = this.maximumBetwinSetByAlarm,
        violatedConstraints = this.violatedConstraints?.let {
            // A null violatedConstraints stays null. Otherwise null sublists become empty, and
            // errorMessage is null for a missing or empty message list; if not, it holds the
            // messages joined by newlines, so messages a and b give a, newline, b.
            ViolatedConstraintsModel(alarmConstraints = it.alarmConstraints?.map { constraint ->
                AlarmConstraintsModel(type = constraint.type ?: "", actionType = constraint.actionType ?: "",
                    thresholdType = constraint.thresholdType ?: "", value = constraint.value)
            } ?: emptyList(), limitConstraints = it.limitConstraints?.map { constraint ->
                LimitConstraintsModel(type = constraint.type ?: "", value = constraint.value)
            } ?: emptyList(), selectionConstraints = it.selectionConstraints?.map { constraint ->
                SelectionConstraintsModel(type = constraint.type,
                    selectionId = constraint.selectionId,
                    substituteSelectionId = constraint.substituteSelectionId,
                    price = constraint.price)
            } ?: emptyList(), maximumAllowedPayin = it.maximumAllowedPayin,
                errorMessage = it.errorMessages?.takeIf { errors -> errors.isNotEmpty() }?.joinToString("\n") { error -> error })
        },
        automaticCashOutAmount = this.automaticCashOutAmount,
        maxAutomaticCashOutAmount = this.maxAutomaticCashOutAmount,
        minAutomaticCashOutAmount = this.minAutomaticCashOutAmount,
        splitTicket = this.splitTicket ?: false,
        recommendedSplitTicketNumber = this.recommendedSplitTicketNumber ?: 1,
        chosenSplitTicketNumber = this.chosenSplitTicketNumber,
        items = TicketItemModelMapper.mapToModels(this,
            this.items ?: emptyList(),
            this.selections ?: emptyList()))
}
