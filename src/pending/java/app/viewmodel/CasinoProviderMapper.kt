/*
 * Maps inputs for the casino providers screen, and type chooses the branch. Types 0 and 1 fetch a
 * page with sliders or all providers and post the response into the view model's LiveData. Type 2
 * returns a DisposeCallback. The other types handle a provider click by adjusting a shared counter
 * and opening that provider's section.
 */
package app.viewmodel

import androidx.lifecycle.liveData
import app.constants2.CounterStore
import app.constants2.SliderHeights
import app.chat.util.ChatUtils
import app.effects.DisposeCallback
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import be.evvaria.meridianbet.core.usecase.model.GetCasinoProviderByPageIdValue

class CasinoProviderMapper(
    val casinoProvidersViewModel: CasinoProvidersViewModel,
    val type: Int,
) : (Any?) -> Any? {

    /**
     * If the input does not match the type the chosen branch expects, the cast throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> {
            val getCasinoProviderByPageIdValue = (p1 as GetCasinoProviderByPageIdValue)
            // The returned LiveData emits nothing; the response reaches observers through
            // pageRefreshLiveData.
            liveData<Any> {
                casinoProvidersViewModel.run {
                    val response =
                        casinoPromotionsUseCase.getCasinoPageWithSliders(getCasinoProviderByPageIdValue)
                    ChatUtils.postResult(response, pageRefreshLiveData)
                }
            }

        }
        1 -> {
            val id = (p1 as Int)
            liveData<Any> {
                casinoProvidersViewModel.run {
                    val response =
                        casinoPromotionsUseCase.loadAllProviders(id)
                    ChatUtils.postResult(response, showMoreProviderLiveData)
                }
            }

        }
        2 -> DisposeCallback(casinoProvidersViewModel, 10)
        // Resets the counter, then opens the provider's section if it has a slug
        3 -> {
            val item = (p1 as CasinoSectionProviderModel)
            CounterStore.clear()
            // A provider without a slug opens nothing here, unlike the other click branch.
            item.slugUrl?.let {
                val sliderHeight = SliderHeights.getHeight("PROVIDERS_SLIDER")
                val count = CounterStore.getCount(9999999)
                // The height offset scales with the counter, so a height of 100 and a count of 3
                // give 300.
                val heightPX = SliderHeights.getHeight("PROVIDERS_SLIDER") * count
                casinoProvidersViewModel.run {
                    openSection(sliderHeight, heightPX, it)
                }
            }
            Unit
        }
        // Increments the counter, then opens the provider's section
        else -> {
            val item = (p1 as CasinoSectionProviderModel)
            CounterStore.increment(9999999)
            // A missing slug still opens a section, using an empty slug.
            val slugUrl = item.slugUrl ?: ""
            val sliderHeight = SliderHeights.getHeight("PROVIDERS_SLIDER")
            val count = CounterStore.getCount(9999999)
            val heightPX = SliderHeights.getHeight("PROVIDERS_SLIDER") * count
            casinoProvidersViewModel.run {
                openSection(sliderHeight, heightPX, slugUrl)
            }
            Unit
        }
    }
}
