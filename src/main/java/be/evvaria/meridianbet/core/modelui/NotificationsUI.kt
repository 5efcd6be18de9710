/*
 * Holds one notification as the UI shows it, with payout amount, targeting ids, bonus condition
 * ranges, mission details and popup state, all with defaults except id. Identity is the id alone,
 * so lists, sets and maps treat copies with different contents as the same notification. Two
 * helpers derive display values: a trimmed amount string and whether any bonus condition bound is
 * set.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.FreeSpinGame
import be.evvaria.meridianbet.core.room.model.CurrencyModel

/**
 * Both equals and hashCode are overridden to depend only on id. Two notifications with the same
 * id are equal and hash the same.
 */
data class NotificationsUI(
    val id: String,
    val bulkId: String? = "",
    val accountId: Int = 0,
    val acceptDeadline: Long = 0,
    val expireDeadline: Long = 0,
    val headline: String = "",
    val body: String = "",
    val sentTime: Long = 0,
    val amount: Double = 0.0,
    val currency: CurrencyModel = CurrencyModel(),
    val companyId: Int = 0,
    val companyIds: List<Int> = emptyList(),
    val marketId: Int = 0,
    val marketIds: List<Int> = emptyList(),
    val betshopId: Int = 0,
    val betshopIds: List<Int> = emptyList(),
    val scheduledTime: Long = 0,
    val minPricePerItemFrom: Double? = null,
    val minPricePerItemTo: Double? = null,
    val minNumberOfWinnerItemsFrom: Int? = null,
    val minNumberOfWinnerItemsTo: Int? = null,
    val maxPayoutFrom: Double? = null,
    val maxPayoutTo: Double? = null,
    val payinFrom: Double? = null,
    val payinTo: Double? = null,
    val numberOfCombinationsFrom: Int? = null,
    val numberOfCombinationsTo: Int? = null,
    val status: String = "",
    val cancelTime: Long = 0,
    val isPending: Boolean = false,
    val attachment: String = "",
    val definitionId: String = "",
    val name: String = "",
    val active: Boolean = false,
    val hidden: Boolean = false,
    val type: String = "",
    val missionId: Int? = null,
    val tier: String? = null,
    val points: Int? = null,
    val missionType: String? = null,
    val tierName: String? = null,
    var isAlreadyShownInPopup: Boolean? = false,
    var showingInPopupTime: Long? = 0,
    val casinoPageId: Int? = null,
    val slugUrl: String? = null,
    val missionName: String? = null,
    val typeUITab: String = "",
    val freeSpinGames: List<FreeSpinGame> = emptyList(),
    val minTotalPrice: Double? = null,
    val maxTotalPrice: Double? = null
) {
    // Notifications are considered equal when their ids match
    override fun equals(other: Any?): Boolean = other is NotificationsUI && id == other.id

    // Matching equals, so copy() or changes to the mutable popup fields never change the hash and
    // never move an entry in a hash-based collection.
    override fun hashCode(): Int = id.hashCode()

    fun formatAmountIsPossible(): String {
        // Rounds to two decimals using the default locale, so the separator may be a dot or a
        // comma depending on the device.
        val amount = String.format("%.2f", this.amount)
        // Both separators are checked because of the locale. For example, 12.0 gives "12.00" and
        // returns "12", while 12.5 gives "12.50" and is kept as is.
        return if (amount.endsWith(".00") || amount.endsWith(",00"))
            amount.substring(0, amount.length - 3)
        else amount
    }

    // True only when all ten range bounds are null. A bound of 0 still counts as a set condition.
    val isBonusConditionEmpty: Boolean
        get() = minPricePerItemFrom == null
                && minPricePerItemTo == null
                && minNumberOfWinnerItemsFrom == null
                && minNumberOfWinnerItemsTo == null
                && maxPayoutFrom == null
                && maxPayoutTo == null
                && payinFrom == null
                && payinTo == null
                && numberOfCombinationsFrom == null
                && numberOfCombinationsTo == null
}
