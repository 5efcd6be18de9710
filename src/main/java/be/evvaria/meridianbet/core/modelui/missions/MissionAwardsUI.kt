package be.evvaria.meridianbet.core.modelui.missions

/**
 * One award type with the awards of that type, filled in after the types are loaded.
 */
data class MissionAwardsUI(
    val type: String,
    val name: String,
    val desc: String,
    val count: Int
) {
    var awardsPerType: List<MissionAwardsPerType> = emptyList()
}
