/*
 * Describes one mission category with its key, display name, description and mission count.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class MissionCategoriesPayload {
    val category: String? = null
    val categoryDescription: String? = null
    val categoryName: String? = null
    val numberOfMissions: Int? = null
}
