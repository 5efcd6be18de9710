/*
 * Describes a bonus notification with its amount and currency, display text, status, several
 * timestamps and paired From/To values for bet conditions. Every property except id is nullable
 * with a private setter, so it can be read from outside but not assigned. id is a read-only
 * non-null string that defaults to empty.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.CurrencyModel

class BonusNotification {
    var acceptDeadline: Long? = null
        private set
    var accountId: Int? = null
        private set
    var amount: Double? = null
        private set
    var betshopId: Int? = null
        private set
    var body: String? = null
        private set
    var bulkId: String? = null
        private set
    /**
     * cancelTime, scheduledTime and the deadlines are nullable Longs that this class does not
     * convert.
     */
    var cancelTime: Long? = null
        private set
    var companyId: Int? = null
        private set
    /**
     * Uses the stored CurrencyModel type directly.
     */
    var currency: CurrencyModel? = null
        private set
    var expireDeadline: Long? = null
        private set
    var headline: String? = null
        private set
    val id: String = ""
    var marketId: Int? = null
        private set
    /**
     * Each From/To pair is kept as two independent nullable values with no check that relates
     * them.
     */
    var maxPayoutFrom: Double? = null
        private set
    var maxPayoutTo: Double? = null
        private set
    var maxTotalPrice: Double? = null
        private set
    var minNumberOfWinnerItemsFrom: Int? = null
        private set
    var minNumberOfWinnerItemsTo: Int? = null
        private set
    var minPricePerItemFrom: Double? = null
        private set
    var minPricePerItemTo: Double? = null
        private set
    var minTotalPrice: Double? = null
        private set
    var numberOfCombinationsFrom: Int? = null
        private set
    var numberOfCombinationsTo: Int? = null
        private set
    var payinFrom: Double? = null
        private set
    var payinTo: Double? = null
        private set
    var scheduledTime: Long? = null
        private set
    var sentTime: Long? = null
        private set
    var status: String? = null
        private set
}
