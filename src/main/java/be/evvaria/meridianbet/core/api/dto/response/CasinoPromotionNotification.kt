/*
 * Describes a casino promotion notification: amount and currency, deadlines, display text, status,
 * and the casino page, promotion id and slug it points to. Every property except id is nullable
 * with a private setter. id is a read-only string that defaults to empty.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.CurrencyModel

class CasinoPromotionNotification {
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
    /**
     * casinoPageId, casinoPromotionId and slugUrl are nullable and are stored as they arrive.
     */
    var casinoPageId: Int? = null
        private set
    var casinoPromotionId: Int? = null
        private set
    var companyId: Int? = null
        private set
    var currency: CurrencyModel? = null
        private set
    var expireDeadline: Long? = null
        private set
    var headline: String? = null
        private set
    val id: String = ""
    var marketId: Int? = null
        private set
    var sentTime: Long? = null
        private set
    var slugUrl: String? = null
        private set
    var status: String? = null
        private set
    var type: String? = null
        private set
}
