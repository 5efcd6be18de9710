package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.result.SuccessState
import app.storage.VirtualEventResolver
import be.evvaria.meridianbet.core.api.dto.response.VirtualEventResponse
import be.evvaria.meridianbet.core.api.dto.response.VirtualEventWithMarketsResponse
import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import be.evvaria.meridianbet.core.usecase.model.SetGalveBexSelectionsValue
import be.evvaria.meridianbet.core.api.dto.request.AddVirtualGameOnTicketRequest
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import app.mapper.UiMapper
import app.ticket.UseCaseHandler
import virtual.VirtualRacingSelections
import be.evvaria.meridianbet.core.modelui.GalveBexHeader
import be.evvaria.meridianbet.core.modelui.GalveBexModelUI
import be.evvaria.meridianbet.core.modelui.GalveBexUI
import be.evvaria.meridianbet.core.room.model.GameModel
import core.mapping.ResponseMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The virtual racing list's view model (GalveBexFragment; the scrambled racing screens call it
 * ContentViewModel2). The coming horse and dog races are fetched from their endpoints into table
 * virtual_event and listed soonest first under a header per subtype; a race leaves the list once
 * it has started.
 */
class GalveBexViewModel(val virtualEventResolver: VirtualEventResolver) : ViewModel() {

    /** Posting to it (re)starts [detailViewModel]. */
    val reloadEvents = MutableLiveData<Unit?>()

    /** The list the race adapter was last given. */
    val galveBexResult = MutableLiveData<List<GalveBexModelUI>>()

    /**
     * The races starting after now, as stored; when the soonest one starts (2 s margin) the races
     * are fetched again and the list is taken from that time.
     */
    val detailViewModel: LiveData<List<GalveBexModelUI>> = reloadEvents.switchMap {
        liveData(Dispatchers.IO) {
            while (true) {
                val now = System.currentTimeMillis()
                val races = racesAfter(now)
                emitSource(races.asLiveData())
                // Waits for a stored race when there is none yet (the fetch may still be running).
                val soonest = races.mapNotNull { list -> list.filterIsInstance<GalveBexUI>().minOfOrNull { it.startTime } }.first()
                delay(soonest - now + 2000L)
                fetchRaces()
            }
        }
    }

    /** The race the play screen (VirtualPlayRacingFragment) shows: posting its id looks it up. */
    val nextEventRequest = MutableLiveData<GetNextEventValue>()

    /** The stored race of [nextEventRequest]'s id, or null when it is not stored. */
    val eventsViewModel: LiveData<GalveBexUI?> = nextEventRequest.switchMap { request ->
        liveData(Dispatchers.IO) { emit(raceById(request.currentEventId)) }
    }

    /** Posting to it (re)loads [timeViewModel]. */
    val refreshTrigger = MutableLiveData<Unit>()

    /**
     * The results history of the play screen: a blank row first (the history title), then the
     * finished races as fetched; a failed fetch gives just the title row.
     */
    val timeViewModel: LiveData<List<GalveBexResultsUI>> = refreshTrigger.switchMap {
        liveData(Dispatchers.IO) { emit(listOf(GalveBexResultsUI()) + fetchResults()) }
    }

    /** A race whose follower was not stored yet when it started; the screen waits on it again. */
    val resultsViewModel = MutableLiveData<GalveBexUI?>()

    /** Fetches the coming races for the play screen, so the race after the shown one is stored. */
    fun postGalveBexPositions() = postEvents()

    /**
     * Waits until [race] has started (2 s margin, at least 2 s), reloads the history and the races,
     * then shows the next stored race of [subtype]; without one it posts [race] to
     * [resultsViewModel] to wait again.
     */
    fun followNextRace(race: GalveBexUI, subtype: String) {
        viewModelScope.launch(Dispatchers.IO) {
            delay((race.startTime - System.currentTimeMillis() + 2000L).coerceAtLeast(2000L))
            refreshTrigger.postValue(Unit)
            fetchRaces()
            val next = virtualEventResolver.findEventId(race.startTime, subtype)
            if (next != null) nextEventRequest.postValue(GetNextEventValue(next, subtype)) else resultsViewModel.postValue(race)
        }
    }

    /** Fetches the finished races' results and stores them (table virtual_racing_results). */
    private suspend fun fetchResults(): List<GalveBexResultsUI> {
        val result = try {
            ResponseMapper(virtualEventResolver.eventSource.api.getGalveBexResults()).toErrorResult()
        } catch (e: Exception) {
            return emptyList()
        }
        if (result !is SuccessState) return emptyList()
        @Suppress("UNCHECKED_CAST")
        val results = (result.data as List<GalveBexResultsModel>?).orEmpty()
        virtualEventResolver.eventRepository.insertGalveBexResults(results)
        return results.map { GalveBexResultsUI(it.eventId, it.drawId, it.offerSubtype, it.raceOrder, it.startTime) }
    }

    private suspend fun raceById(id: Long): GalveBexUI? =
        createFlow(virtualEventResolver.eventRepository.gamesDao.database, false, arrayOf("virtual_event")) { connection ->
            val statement = connection.prepare("SELECT id, code, drawId, state, subtype, startTime FROM virtual_event WHERE id = ?")
            try {
                statement.bindLong(1, id)
                if (statement.step()) GalveBexUI(
                    statement.getLong(0), statement.getText(1), statement.getText(2),
                    statement.getText(3), statement.getText(4), statement.getLong(5)
                ) else null
            } finally {
                statement.close()
            }
        }.first()

    /** The forecast and tricast picks of this market page (GalveBexWinnerFragment). */
    val racingSelections = VirtualRacingSelections(virtualEventResolver)

    /** Posting a race's id, subtype and market templates (win, second, third column) loads [selections]. */
    val selectionsQuery = MutableLiveData<GetSelectionsByEventIdValue?>()

    /** One row a runner with its three prices and its forecast and tricast picks; empty without a query. */
    val selections: LiveData<List<GalveBexSelectionsUI>> = selectionsQuery.switchMap { value ->
        liveData(Dispatchers.IO) { emit(if (value == null) emptyList() else loadSelections(value)) }
    }

    /** Posted once a pick went to the ticket, so the page reloads its rows. */
    val uiEvents = MutableLiveData<Unit>()

    /** The race's markets of the given templates, in that order, from the active races of its subtype. */
    private suspend fun raceGames(eventId: Long, subtype: String, templateIds: List<Long>): List<GameModel?> {
        val api = virtualEventResolver.eventSource.api
        val result = try {
            ResponseMapper(if (subtype == "VIRTUAL_HORSES") api.getActiveVirtualHorses() else api.getActiveVirtualDogs()).toErrorResult()
        } catch (e: Exception) {
            return emptyList()
        }
        if (result !is SuccessState) return emptyList()
        val race = (result.data as List<*>?).orEmpty().mapNotNull { it as VirtualEventWithMarketsResponse? }
            .firstOrNull { it.galveBexModel.id == eventId } ?: return emptyList()
        return templateIds.map { id -> race.gameModel.orEmpty().firstOrNull { it.templateId == id } }
    }

    private suspend fun loadSelections(value: GetSelectionsByEventIdValue): List<GalveBexSelectionsUI> {
        val games = raceGames(value.eventId, value.animalName, value.templateIds)
        if (games.size < 3 || games.any { it == null }) return emptyList()
        val store = racingSelections.selectionStore
        return (0 until games.minOf { it!!.selections.size }).map { i ->
            val row = i + 1
            GalveBexSelectionsUI(
                UiMapper.toSelectionUI(games[0]!!.selections[i], null),
                UiMapper.toSelectionUI(games[1]!!.selections[i], null),
                UiMapper.toSelectionUI(games[2]!!.selections[i], null),
                value.animalName.removeSuffix("S"),
                store.forecastFirst == row, store.forecastSecond == row, row in store.forecastAnyOrder,
                store.tricastFirst == row, store.tricastSecond == row, store.tricastThird == row, row in store.tricastAnyOrder
            )
        }
    }

    /** Toggles a forecast or tricast pick (column 1-3, or 4 for tricast any order) of runner [row]. */
    suspend fun setGalveBexSelection(column: Int, row: Int, type: String, eventId: Long, subtype: String) {
        UseCaseHandler(0, racingSelections, racingSelections)
            .setGalveBexSelections(SetGalveBexSelectionsValue(column, row, type, eventId, subtype, "Pobednik", "U prva dva", "U prva tri"))
    }

    /**
     * Sends the forecast (or tricast) pick to the ticket as the runner numbers of the race's
     * market of templateIds[1] (or [2]): in place order, else the any-order picks. Clears the picks
     * once the server took them and posts [uiEvents].
     */
    fun submitPicks(tricast: Boolean, eventId: Long, subtype: String, templateIds: List<Long>) {
        viewModelScope.launch(Dispatchers.IO) {
            val store = racingSelections.selectionStore
            val ordered = if (tricast) listOf(store.tricastFirst, store.tricastSecond, store.tricastThird) else listOf(store.forecastFirst, store.forecastSecond)
            val rows = if (ordered.all { it != 0 }) ordered else if (tricast) store.tricastAnyOrder.toList() else store.forecastAnyOrder.toList()
            val game = raceGames(eventId, subtype, templateIds).getOrNull(if (tricast) 2 else 1) ?: return@launch
            val request = AddVirtualGameOnTicketRequest(rows.map { it.toString() }, eventId, game.gameId, false)
            val result = try {
                ResponseMapper(virtualEventResolver.eventSource.api.addVirtualGameSelections(arrayListOf(request))).toErrorResult()
            } catch (e: Exception) {
                return@launch
            }
            if (result is SuccessState) {
                if (tricast) { store.tricastFirst = 0; store.tricastSecond = 0; store.tricastThird = 0; store.tricastAnyOrder.clear() }
                else { store.forecastFirst = 0; store.forecastSecond = 0; store.forecastAnyOrder.clear() }
                uiEvents.postValue(Unit)
            }
        }
    }

    /** Fetches the coming horse and dog races and stores them. */
    fun postEvents() {
        viewModelScope.launch(Dispatchers.IO) { fetchRaces() }
    }

    private suspend fun fetchRaces() {
        val api = virtualEventResolver.eventSource.api
        store { api.getActiveVirtualHorses() }
        store { api.getActiveVirtualDogs() }
    }

    private suspend fun store(call: suspend () -> Response<VirtualEventResponse>) {
        // A failed fetch leaves the stored races as they are.
        val result = try {
            ResponseMapper(call()).toErrorResult()
        } catch (e: Exception) {
            return
        }
        if (result is SuccessState) {
            val events = (result.data as List<*>?).orEmpty().mapNotNull { (it as VirtualEventWithMarketsResponse?)?.galveBexModel }
            val gamesDao = virtualEventResolver.eventRepository.gamesDao
            performSuspending(gamesDao.database, false, true) { gamesDao.adapter.insert(it, events) }
        }
    }

    private fun racesAfter(time: Long): Flow<List<GalveBexModelUI>> =
        createFlow(virtualEventResolver.eventRepository.gamesDao.database, false, arrayOf("virtual_event")) { connection ->
            val statement = connection.prepare(
                "SELECT id, code, drawId, state, subtype, startTime FROM virtual_event WHERE startTime > ? AND subtype IN (?, ?) ORDER BY subtype DESC, startTime ASC"
            )
            try {
                statement.bindLong(1, time)
                statement.bindText(2, "VIRTUAL_HORSES")
                statement.bindText(3, "VIRTUAL_DOGS")
                val list = ArrayList<GalveBexModelUI>()
                while (statement.step()) {
                    val race = GalveBexUI(
                        statement.getLong(0), statement.getText(1), statement.getText(2),
                        statement.getText(3), statement.getText(4), statement.getLong(5)
                    )
                    // A header goes before the first race of each subtype.
                    if ((list.lastOrNull() as GalveBexUI?)?.subtype != race.subtype) list.add(GalveBexHeader(race.id, race.subtype))
                    list.add(race)
                }
                list
            } finally {
                statement.close()
            }
        }
}
