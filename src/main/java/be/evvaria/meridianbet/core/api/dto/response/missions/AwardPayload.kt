/*
 * Holds one award's id, name, image URL and price, all nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class AwardPayload {
    val awardId: Int? = null

    val awardName: String? = null

    val imageUrl: String? = null

    val price: Int? = null
}
