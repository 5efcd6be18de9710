/*
 * Describes one mission in a category, with its texts, image, call-to-action name and an optional
 * call-to-action link.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class MissionsPerCategoryPayload {
    val awardDescription: String? = null
    val category: String? = null
    val ctaLink: CtaLinkPayload? = null
    val ctaName: String? = null
    val description: String? = null
    val id: String? = null
    val imageUrl: String? = null
    val name: String? = null
}
