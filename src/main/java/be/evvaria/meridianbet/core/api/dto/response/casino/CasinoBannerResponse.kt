/*
 * Flattens a map from language key to banner lists into a flat list of CasinoBannerModel. The
 * response object is itself the map, but map reads only the argument it is given. Each language's
 * items are visited in list order.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoBannerModel
import core.mapping.Mapper

class CasinoBannerResponse : HashMap<String, BannerItems>(), Mapper<CasinoBannerResponse, List<CasinoBannerModel>> {

    override fun map(value: CasinoBannerResponse): List<CasinoBannerModel> {
        val banners = mutableListOf<CasinoBannerModel>()
        // Each item prefers event_image_mob_2 and falls back to event_image_mob; order is its list
        // position, so the third item gets 2.
        value.entries.forEach { banner ->
            banner.value.items.forEach { item ->
                banners.add(
                    CasinoBannerModel(
                        id = item.event_id ?: 0,
                        language = banner.key,
                        image = item.event_image_mob_2 ?: item.event_image_mob,
                        order = banner.value.items.indexOf(item),
                        eventGroup = item.event_group,
                        eventLink = item.event_link

                    ))
            }
        }
        // order uses indexOf, so two equal items both get the first one's index; an item missing
        // event_id gets id 0.
        return banners
    }
}
