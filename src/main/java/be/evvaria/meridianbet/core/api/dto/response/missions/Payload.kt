/*
 * Holds a refer-a-friend mission: its texts, image and referral code, plus counts of new
 * registrations, first deposits and earned mission points.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class Payload {
    val awardDescription: String? = null
    val description: String? = null
    val id: String? = null
    val imageUrl: String? = null
    val name: String? = null
    val numberOfEarnedMissionPoints: Int? = null
    val numberOfFirstDeposits: Int? = null
    val numberOfNewRegistrations: Int? = null
    val referralCode: String? = null
}
