/*
 * Holds one reward: a position, a fromPosition–toPosition pair, a range flag and its descriptions;
 * all nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

data class Reward(
    val id: Int? = null,
    val position: Int? = null,
    val fromPosition: Int? = null,
    val toPosition: Int? = null,
    val isPositionRangeEnabled: Boolean? = null,
    val rewardType: String? = null,
    val descriptions: List<RewardDescription>? = null
)
