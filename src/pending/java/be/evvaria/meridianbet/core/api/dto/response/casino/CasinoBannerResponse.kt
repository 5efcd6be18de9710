package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoBannerModel
import core.mapping.Mapper

/**
 * Each map key is a banner group; its items become CasinoBannerModel rows tagged with that key.
 */
class CasinoBannerResponse : HashMap<String, BannerItems>(), Mapper<CasinoBannerResponse, List<CasinoBannerModel>> {

    override fun map(value: CasinoBannerResponse): List<CasinoBannerModel> {
        val banners = mutableListOf<CasinoBannerModel>()
        // Rows follow map entry order, then item order within each group.
        value.entries.forEach { banner ->
            banner.value.items.forEach { item ->
                banners.add(
                    CasinoBannerModel(
                        id = item.event_id ?: 0,
                        group = banner.key,
                        mobileItems = item.event_image_mob_2 ?: item.event_image_mob,
                        count = banner.value.items.indexOf(item),
                        gameId = item.event_group,
                        eventLink = item.event_link

                    ))
            }
        }
        // count uses indexOf, so two equal items both get the first one's index; an item missing
        // event_id gets id 0.
        return banners
    }
}
