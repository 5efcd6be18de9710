/*
 * Converts this locale-keyed map of promo payloads into a PromoHomeModel made of two maps with the
 * same keys, one of header rows and one of static help rows. The class is itself the HashMap being
 * read, so map walks its own entries.
 */
package be.evvaria.meridianbet.core.api.dto.response.promo

import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import be.evvaria.meridianbet.core.room.model.PromoHomeModel
import be.evvaria.meridianbet.core.room.model.PromoStaticRoom
import core.mapping.Mapper

class HomePromoResponse : HashMap<String, PromoResult>(), Mapper<HomePromoResponse, PromoHomeModel> {

    override fun map(value: HomePromoResponse): PromoHomeModel {
        val mainMap: HashMap<String, List<PromoHeaderRoom>> = HashMap()
        val secondaryMap: HashMap<String, List<PromoStaticRoom>> = HashMap()
        this.forEach { entry ->
            val key = entry.key
            val value = entry.value
            mainMap[key] =
                value.items.map { it.mapToPromoHeaderRoom(entry.key, PromoHeaderRoom.SOURCE_MAIN_PROMO) }
            // List position becomes part of each static row's key, so reordering help entries
            // changes their keys.
            secondaryMap[key] = value.promoHelpDataArrayList.mapIndexed { index, it ->
                it.mapToPromoStaticRoom(entry.key, index)
            }
        }
        return PromoHomeModel(mainMap, secondaryMap)
    }

}
