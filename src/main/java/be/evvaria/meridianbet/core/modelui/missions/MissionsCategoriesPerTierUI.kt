/*
 * Category labels plus their missions; numberOfMissions is stored apart, not computed from
 * missions.
 */
package be.evvaria.meridianbet.core.modelui.missions

data class MissionsCategoriesPerTierUI(
    val category: String = "",
    val categoryName: String = "",
    val categoryDescription: String = "",
    val numberOfMissions: Int = 0,
    var missions: List<MissionsPerCategoryUI> = listOf()
)
