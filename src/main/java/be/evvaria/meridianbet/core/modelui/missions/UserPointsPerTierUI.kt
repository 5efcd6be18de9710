/*
 * Display model of a user's standing in a tier that mixes string point values with Long range
 * bounds.
 */
package be.evvaria.meridianbet.core.modelui.missions

data class UserPointsPerTierUI(
    val tier: String = "",
    val tierPoints: String = "",
    val missionPoints: String = "",
    val formatedMissionPoints: String = "",
    val formatedTierPoints: String = "",
    val currentTierImageUrl: String = "",
    var toPoints: Long = 0L,
    val tierName : String = "",
    val showInfinityForToPoints: Boolean = false,
    val fromPoints: Long = 0L
)
