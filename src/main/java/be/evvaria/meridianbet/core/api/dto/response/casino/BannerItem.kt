/*
 * One banner entry; event_id defaults to 0 and every other field to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class BannerItem(
    val event_id: Int? = 0,
    val event_image_mob: String? = null,
    val event_group: String? = null,
    val event_link: String? = null,
    val event_image_mob_2: String? = null
)
