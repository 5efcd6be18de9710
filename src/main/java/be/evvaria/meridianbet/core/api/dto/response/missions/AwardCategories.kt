/*
 * Groups awards under an award type. mapToUI uses that type as each award row's category.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class AwardCategories {
    val awardType: String? = null

    val awards: List<AwardPayload>? = null
}
