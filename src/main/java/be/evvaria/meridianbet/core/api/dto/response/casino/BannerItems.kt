/*
 * Wraps the banner list for one key of CasinoBannerResponse; items defaults to empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class BannerItems(
    val items: List<BannerItem> = emptyList()
)
