/*
 * Holds a ticket response with its amounts, taxes, bonuses, times, split and cash-out data, as
 * well as its selections, items, bonuses and violated constraints. Apart from id, which defaults
 * to an empty string, every field is nullable and starts as null.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

open class TicketPayload {
    val id: String = ""
    val stake: Double? = null
    val payin: Double? = null
    val payout: Double? = null
    val minimumBetwinTax: Double? = null
    val maximumBetwinTax: Double? = null
    val payinTax: Double? = null
    val betwin: Double? = null
    val minimumBetwin: Double? = null
    val maximumBetwin: Double? = null
    val maximumBetwinSetByAlarm: Double? = null
    val minimumPrice: Double? = null
    val maximumPrice: Double? = null
    /**
     * minimumPotentialPayout, maximumPotentialPayout and cashOutAmount are var, so they are the
     * only scalar fields that can be set after the payload is built.
     */
    var minimumPotentialPayout: Double? = null
    var maximumPotentialPayout: Double? = null
    val bonusTotal: Double? = null
    val bonusAmount: Double? = null
    val happyHourBonusAmount: Double? = null
    val status: String? = null
    val subStatus: String? = null
    val payoutTime: Long? = null
    val payinTime: Long? = null
    val timestamp: Long? = null
    val confirmTime: Long? = null
    val ticketType: String? = null
    val minimumBetWinWithBonuses: Double? = null
    val splitTicket: Boolean? = null
    val recommendedSplitTicketNumber: Int? = null
    val chosenSplitTicketNumber: Int? = null
    val numberOfCombinations: Int? = null
    val minAutomaticCashOutAmount: Double? = null
    val maxAutomaticCashOutAmount: Double? = null
    val automaticCashOutAmount: Double? = null
    var cashOutAmount: Double? = null
    val temporaryTicketCode: String? = null

    /**
     * The lists are mutable but their references are val, so their contents can change while the
     * lists themselves cannot be replaced.
     */
    val selections: MutableList<TicketSelectionPayload>? = null
    val items: MutableList<TicketItemPayload>? = null
    val bonuses: MutableList<TicketBonus>? = null
    val violatedConstraints: ViolatedConstraintsResponse? = null
}
