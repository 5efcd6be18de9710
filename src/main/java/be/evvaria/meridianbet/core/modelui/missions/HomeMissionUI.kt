package be.evvaria.meridianbet.core.modelui.missions

/**
 * The player's points and the award and mission items shown on the home page.
 */
data class HomeMissionUI(
    val tierPoints: Int,
    val missionPoints: Int,
    val itemUIS: List<MissionItemUI>
)
