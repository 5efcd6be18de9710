/*
 * UI model of a mission award: its type, spin count, game list, name and image.
 */
package be.evvaria.meridianbet.core.modelui.missions

data class MissionBuyAwardUI(
    val awardType: String? = null,
    val numberOfSpins: Int? = null,
    val properties: List<QuickCasinoGame>? = null,
    var missionAwardName: String? = null,
    var imageUrl : String? = null
) {
    /**
     * Case-sensitive match; null gives false.
     */
    fun isAwardCasinoType() = awardType == "FREE_SPINS"
}
