/*
 * Holds the award data returned when a mission award is bought.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class MissionBuyAwardPayload {
    val awardType: String? = null
    val numberOfSpins: Int? = null
    val properties: List<Property>? = null
}
