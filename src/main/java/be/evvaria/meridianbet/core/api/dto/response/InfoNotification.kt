/*
 * Notification record: headline, body, attachment, target betshop, company and market ids,
 * scheduled, sent, cancel and expiry times, status and free-spin games, mostly nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response

class InfoNotification {
    val id: String = ""
    var accountId: Int? = null
    var attachment: String? = null
    var betshopIds: List<Int>? = null
    var body: String? = null
    var bulkId: String? = null
    var cancelTime: Long? = null
    var companyIds: List<Int>? = null
    var expireDeadline: Long? = null
    var freeSpinsGames: List<FreeSpinGameUI>? = null
    var headline: String? = null
    var marketIds: List<Int>? = null
    var scheduledTime: Long? = null
    var sentTime: Long? = null
    var status: String? = null
}
