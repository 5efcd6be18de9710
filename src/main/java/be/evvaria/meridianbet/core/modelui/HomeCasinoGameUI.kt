package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.casino.Image

/**
 * One casino game as shown on the home page, tagged with the section it came from; pageId has no
 * default, so every instance must name its page.
 */
data class HomeCasinoGameUI(
    val sectionId: Int = 0,
    val sectionDisplayOrder: Int = 0,
    val sectionName: String = "",
    val gameId: Int = 0,
    val name: String = "",
    val images: List<Image> = emptyList(),
    var favourite: Boolean = false,
    val casinoProviderName: String = "",
    val casinoProviderId: Int = 0,
    val minBet: Double = 0.0,
    val maxBet: Double = 0.0,
    val lines: Int = 0,
    val funMode: Boolean = false,
    val displayOrder: Int = 0,
    val rtp: Double = 0.0,
    val isIncludedInPromotion: Boolean = false,
    val pageId: Int,
    val casinoPageSectionType: String = "",
) {

    // URL of the first default thumbnail, or an empty string if there is none
    val defaultImage: String
        get() {
            for (item in images) {
                // Matching is exact and case-sensitive; a type in other casing never matches.
                if (item.type == "DEFAULT_THUMBNAIL")
                    return item.url ?: ""
            }
            // An empty string, never null, so views must treat "" as no image.
            return ""
        }

    // URL of the first home page thumbnail, falling back to the default image
    val homeImage: String
        get() {
            for (item in images) {
                // Only the first match is used when several images share this type.
                if (item.type == "HOME_PAGE_THUMBNAIL")
                    return item.url ?: ""
            }
            return defaultImage
        }
}
