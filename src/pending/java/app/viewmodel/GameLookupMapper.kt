/*
 * Maps an input according to mode. Mode 0 turns a GetCasinoGameByIdValue into a LiveData built by
 * CasinoGameLiveDataBlock. Any other mode treats the input as a CasinoSectionUI, bumps that
 * section's counter and asks the view model to load the section, returning Unit. A wrong input
 * type for the mode throws ClassCastException.
 */
package app.viewmodel

import androidx.lifecycle.liveData
import app.casino.CasinoGameLiveDataBlock
import app.constants2.CounterStore
import app.constants2.SliderHeights
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGameByIdValue

internal class GameLookupMapper(
    private val service: CasinoGamesViewModel,
    private val mode: Int
) : Function1<Any, Any> {
    override fun invoke(input: Any): Any = when (mode) {
        0 -> liveData(block = CasinoGameLiveDataBlock(service, input as GetCasinoGameByIdValue, null, 5))
        else -> {
            val section = input as CasinoSectionUI
            CounterStore.increment(section.sectionId)
            val nextCount = CounterStore.getCount(section.sectionId)
            service.loadSection(
                sectionId = section.sectionId,
                pageId = section.pageId,
                expectedHeight = nextCount * SliderHeights.getHeight(section.layoutType),
                height = SliderHeights.getHeight(section.layoutType)
            )
            Unit
        }
    }
}
