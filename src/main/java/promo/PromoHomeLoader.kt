/*
 * Downloads the home promo payload, then writes its banners and configuration entries into local
 * storage through promoApi.left. Configuration comes from AppConfigHolder first and the local
 * store second. The slider URL comes from that configuration or a built-in default. A network
 * error is returned as a new ErrorState carrying the same error, while any other result is treated
 * as SuccessState.
 */
package promo

import app.core.model.ErrorCode
import app.storage.InitialConfigLoader
import app.storage.PairHolder
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import be.evvaria.meridianbet.core.room.model.PromoHomeModel
import config.AppConfigHolder
import app.base.BaseRepository
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState

class PromoHomeLoader(
    val promoApi: PairHolder,
    val localStore: InitialConfigLoader,
) : BaseRepository() {
    suspend fun loadPromoHome(): SessionBase {
        val appConfig = AppConfigHolder.initialConfiguration
            ?: localStore.loadConfiguration().initialConfigurationModel1
            ?: return ErrorState(ErrorCode.missingConfiguration)

        val url = appConfig.androidHomePageSlider
            ?: "https://promo.example/jsons/mobile-home-slider.mob.json"

        return when (val promoHomeResult = promoApi.right.fetchSportLeagues(url)) {
            is ErrorState -> ErrorState(promoHomeResult.error)
            else -> {
                val success = promoHomeResult as SuccessState
                // These two calls run before the payload data is checked, so they also happen when
                // data is null and the method returns SuccessState(Unit) early.
                promoApi.left.loadPromoHeader(PromoHeaderRoom.SOURCE_MAIN_PROMO)
                promoApi.left.loadConfiguration()
                val promoHome =
                    success.data as PromoHomeModel? ?: return SuccessState(Unit)

                for ((locale, banners) in promoHome.baners) {
                    promoApi.left.insertPromoHeaders(banners)
                }

                // Any exception thrown by the fallback is swallowed, so the statisHelp
                // configurations below are still inserted.
                try {
                    // Without English banners, the first locale's banners are stored again as English
                    if (promoHome.baners["en"] == null && promoHome.baners.isNotEmpty()) {
                        // The fallback takes the first key of baners and rebuilds each banner's
                        // primaryKey as id-en-src with locale en. These are the same objects the
                        // loop above already inserted, and they are inserted again.
                        val fallbackBanners = promoHome.baners[promoHome.baners.keys.first()] ?: emptyList()
                        fallbackBanners.forEach {
                            it.primaryKey = "${it.id}-en-${it.src}"
                            it.locale = "en"
                        }
                        promoApi.left.insertPromoHeaders(fallbackBanners)
                    }
                } catch (e: Exception) {

                }

                for ((locale, config) in promoHome.statisHelp) {
                    promoApi.left.insertConfigurations(config)
                }

                SuccessState(Unit)
            }
        }
    }
}
