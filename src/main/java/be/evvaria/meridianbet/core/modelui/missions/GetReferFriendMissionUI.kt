/*
 * A refer-a-friend mission's texts, image, referral code and counts of registrations, first
 * deposits and earned points; every field may be null.
 */
package be.evvaria.meridianbet.core.modelui.missions

data class GetReferFriendMissionUI(
    val id: String?,
    val name: String?,
    val description: String?,
    val awardDescription: String?,
    val imageUrl: String?,
    val referralCode: String?,
    val numberOfNewRegistrations: Int?,
    val numberOfFirstDeposits: Int?,
    val numberOfEarnedMissionPoints: Int?
)
