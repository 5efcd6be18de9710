/*
 * Immutable data holder for one tournament reward, with its descriptions held as a list of
 * RewardDescriptionUI.
 */
package be.evvaria.meridianbet.core.modelui.casinotournaments

/**
 * Both a single position and a fromPosition/toPosition pair are stored beside a Boolean flag;
 * nothing here checks that the two positions are ordered.
 */
data class RewardUI(
    val id : Int,
    val position : Int,
    val fromPosition : Int,
    val toPosition : Int,
    val isPositionRangeEnabled : Boolean,
    val rewardType : String,
    val descriptions : List<RewardDescriptionUI>,
    val name : String
)
