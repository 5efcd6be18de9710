/*
 * Holds the display state of one bet slip: its ticket identity, stake, payin and payout figures,
 * bonus, tax, cash-out and split options, plus its items. Most properties are mutable vars with
 * neutral defaults, so callers can build it from an id and item list and fill in the rest. Two
 * derived checks read this state: one tests the sub-status against two constant reason sets, the
 * other decides whether the tax-optimisation option shows.
 */
package be.evvaria.meridianbet.core.modelui

import app.constants.BonusChangeConstants

/**
 * Only ticketId and ticketItems must be supplied. As a data class, equality, hashCode and copy
 * cover every constructor property, including the vars. copy() is shallow, so a copy shares the
 * same ticketItems and combinations list instances with the original.
 */
data class TicketUI(
    val ticketId: String,
    val forcedMode: Int = 0,
    val isSystem: Boolean = false,
    val isSystemInSystem: Boolean = false,
    var betwin: Double? = null,
    var bonusAmount: Double? = null,
    var bonusTotal: Double? = null,
    var noBonusValue: Double? = null,
    var bonusDefinitionsUI: BonusDefinitionsUI? = null,
    var showBonus: Boolean = false,
    var maximumBetwin: Double = 0.0,
    var maximumBetwinTax: Double = 0.0,
    var maximumPrice: Double = 0.0,
    var minimumBetWinWithBonuses: Double = 0.0,
    var maximumPotentialPayout: Double = 0.0,
    var minimumPotentialPayout: Double = 0.0,
    var minimumBetwin: Double = 0.0,
    var minimumBetwinTax: Double = 0.0,
    var minimumPrice: Double = 0.0,
    var showMinimumBetwin: Boolean = false,
    var numberOfCombinations: Int = 0,
    var payin: Double = 0.0,
    var payinTax: Double = 0.0,
    var payout: Double = 0.0,
    var stake: Double = 0.0,
    var isCurrent: Boolean = false,
    var isTemporary: Boolean = false,
    var isReport: Boolean = false,
    var timestamp: Long = 0L,
    var minimumWins: Int = 0,
    var maximumWins: Int = 0,
    val ticketItems: List<TicketItemUI>,
    val roundedHeaderDrawable: Int = 0,
    val notRoundedHeaderDrawable: Int = 0,
    var status: String = "",
    var subStatus: String = "",
    var constrainsUI: TicketConstrainsUI? = null,
    var cashOutAmount: Double? = null,
    var temporaryTicketCode: String? = null,
    var isScanned: Boolean = false,
    val combinations: List<JalveDorCombinationsUI> = emptyList(),
    val combinationCount: Int = 0,
    var isSolreDorChoose: Boolean = false,
    var isSportSolreDorChoose: Boolean = false,
    var maximumAllowedPayin: Double? = null,
    var taxPayout: String = "",
    var showMaxPayoutTax: Boolean = false,
    var showMinPayoutTax: Boolean = false,
    var showPayinTax: Boolean = false,
    var taxMinPayout: String = "",
    var automaticCashOutAmount: Double? = null,
    var maxAutomaticCashOutAmount: Double? = null,
    var minAutomaticCashOutAmount: Double? = null,
    val splitTicket: Boolean = false,
    val recommendedSplitTicketNumber: Int = 1,
    val chosenSplitTicketNumber: Int? = null,
    var forceUpdatePayin: Boolean = false,
    var dummyDescription: String? = null,
    var bonusConstrainsForSolreDor: BonusConstrainsForSolreDor? = null,
    val isTicketReportExpanded: Boolean = false,
    var isTicketDetailsCollected: Boolean = false,
    var scrollToItem: Boolean = false,
    var isFromSimulation: Boolean = false,
    var fakeLoyaltyBonusForTax: Double = 0.0
) {

    /**
     * Whether the current sub-status is one of the reasons that lock the bet slip.
     */
    fun isLockJalveDor(): Boolean =
        BonusChangeConstants.autoRiskReasons.contains(subStatus) ||
                BonusChangeConstants.authorizationReasons.contains(subStatus)

    // Both conditions must hold, and chosenSplitTicketNumber is not consulted. With splitTicket
    // true and recommendedSplitTicketNumber 3 this returns true. With the default recommendation
    // of 1, or with splitTicket false, it returns false.
    fun isVisibleTaxOptimisation(): Boolean =
        splitTicket && recommendedSplitTicketNumber > 1
}
