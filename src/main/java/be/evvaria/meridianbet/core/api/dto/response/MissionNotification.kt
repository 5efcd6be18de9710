/*
 * Carries one mission notification: id lists for targeting, headline and body text, mission
 * details and points, and send and expiry times held as Long values. id defaults to an empty
 * string, and every other field starts null and can only be set inside the class.
 */
package be.evvaria.meridianbet.core.api.dto.response

class MissionNotification {

    val id: String = ""
    var accountId: Int? = null
        private set
    var betshopIds: List<Int>? = null
        private set
    var body: String? = null
        private set
    var companyIds: List<Int>? = null
        private set
    var expireDeadline: Long? = null
        private set
    var headline: String? = null
        private set
    var marketIds: List<Int>? = null
        private set
    var missionId: Int? = null
        private set
    var missionName: String? = null
        private set
    var points: Int? = null
        private set
    var sentTime: Long? = null
        private set
    var status: String? = null
        private set
    var tier: String? = null
        private set
    var type: String? = null
        private set
}
