package virtual

import app.storage.VirtualEventResolver
import be.evvaria.meridianbet.core.room.model.SaveGalveBexResponseValue

/**
 * Virtual racing (GalveBex): stores the fetched race results through the virtual-event store and
 * keeps the forecast and tricast picks the bet builder shows. A pick is a runner's row number; 0
 * means no runner in that place; the any-order lists hold at most two (forecast) or three
 * (tricast) rows.
 */
class VirtualRacingSelections(private val resolver: VirtualEventResolver) {

    val selectionStore = SelectionStore()

    class SelectionStore {
        var forecastFirst = 0
        var forecastSecond = 0
        val forecastAnyOrder = ArrayList<Int>()
        var tricastFirst = 0
        var tricastSecond = 0
        var tricastThird = 0
        val tricastAnyOrder = ArrayList<Int>()
    }

    suspend fun saveRacingResponse(value: SaveGalveBexResponseValue) {
        resolver.eventRepository.insertGalveBexResults(value.results)
    }
}
