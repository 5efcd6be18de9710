/*
 * Loads the main promo headers for the selected language, switching to English when a query at the
 * current time finds none for that language.
 */
package promo

import app.storage.PairHolder
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import app.util.common.CommonUtils
import app.base.BaseRepository as AppUtils

class PromoListLoader(
    val dataSource: PairHolder,
) : AppUtils() {
    suspend fun loadPromoList(): List<*> {
        val locale = LanguageUtil.selectedLanguage()
        val mainPromo = PromoHeaderRoom.SOURCE_MAIN_PROMO
        val currentHeaders =
            dataSource.left.database.getPromoHeaders(
                CommonUtils.currentTimeMillis(),
                locale,
                mainPromo,
            )
        // Falls back to English when the selected language has no promo headers
        val promoLocale = if (currentHeaders.isEmpty()) "en" else locale
        // Only the choice of locale depends on the time-filtered query. The final load receives
        // just the source and the chosen locale.
        return dataSource.left.promoHeaderLoad(mainPromo, locale = promoLocale)
    }
}
