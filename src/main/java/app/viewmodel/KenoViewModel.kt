package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.mapper.UiMapper
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import app.constants.LotteryRangeConstants
import app.core.model.ExceptionError
import app.result.ErrorState
import app.result.SuccessState
import app.storage.VirtualEventResolver
import app.callbacks.MultiLambda
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.AddVirtualGameOnTicketRequest
import be.evvaria.meridianbet.core.api.dto.response.VirtualEventResponse
import be.evvaria.meridianbet.core.api.dto.response.VirtualEventWithMarketsResponse
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.usecase.model.AddSelectedKenoBallValue
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import be.evvaria.meridianbet.core.usecase.model.GenerateRandomKenoSelectionsValue
import core.mapping.ResponseMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID
import app.betting.BettingActionHandler
import app.storage.TicketSyncManager
import be.evvaria.meridianbet.core.room.model.TicketModel

/**
 * Keno screens' view model. A pick taken by the server is saved as the session's ticket (the bet
 * slip's). The balls and the queue of picked balls live in the virtual-games
 * local source (LocalGameWriter.batches / writeQueue), so a pick survives leaving the screen; the
 * active draws come from the keno endpoint and are kept in table virtual_event.
 */
class KenoViewModel(
    val virtualEventResolver: VirtualEventResolver,
    val ticketSaver: BettingActionHandler,
    val tickets: TicketSyncManager,
) : ViewModel() {

    /** The keno balls with their selected flags, posted after every change. */
    val searchLiveData = MutableLiveData<List<KenoBallUI>?>()

    /** The result of adding the picked balls to the ticket; cleared by [resetKenoEvents]. */
    val eventLiveData = MutableLiveData<Any?>()

    @Suppress("UNCHECKED_CAST")
    private val kenoBalls get() = virtualEventResolver.eventRepository.batches as ArrayList<KenoBallUI>

    @Suppress("UNCHECKED_CAST")
    private val selectedBalls get() = virtualEventResolver.eventRepository.writeQueue as java.util.LinkedList<KenoBallUI>

    /** Fetches the active keno draws and stores them; nothing is posted. */
    fun loadKenoData() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = fetchActiveKeno()
            if (result is SuccessState) {
                val gamesDao = virtualEventResolver.eventRepository.gamesDao
                val events = (result.data as List<*>).mapNotNull { (it as VirtualEventWithMarketsResponse?)?.galveBexModel }
                performSuspending(gamesDao.database, false, true) { gamesDao.adapter.insert(it, events) }
            }
        }
    }

    private suspend fun fetchActiveKeno(): Any = try {
        ResponseMapper(virtualEventResolver.eventSource.api.getActiveKeno()).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /** Builds the 80 balls once (coloured by range of 20) and posts them as they stand. */
    fun getKenoBalls() {
        viewModelScope.launch(Dispatchers.IO) { synchronized(kenoBalls) {
            val balls = kenoBalls
            if (balls.isEmpty()) {
                for (number in LotteryRangeConstants.rangeOneToEighty) {
                    // 1-20 green, 21-40 blue, 41-60 orange, the rest yellow.
                    val (ball, selected, color) = when (number) {
                        in LotteryRangeConstants.rangeOneToTwenty -> Triple(R.drawable.ball_keno_green, R.drawable.ball_keno_green_selected, R.color.keno_green)
                        in LotteryRangeConstants.rangeTwentyOneToForty -> Triple(R.drawable.ball_keno_blue, R.drawable.ball_keno_blue_selected, R.color.keno_blue)
                        in LotteryRangeConstants.rangeFortyOneToSixty -> Triple(R.drawable.ball_keno_orange, R.drawable.ball_keno_orange_selected, R.color.keno_orange)
                        else -> Triple(R.drawable.ball_keno_yellow, R.drawable.ball_keno_yellow_selected, R.color.keno_yellow)
                    }
                    balls.add(KenoBallUI(number, ball, selected, color, R.color.my_custom_white_color, false))
                }
            }
            searchLiveData.postValue(ArrayList(balls))
        } }
    }

    /** Toggles a ball; once maxSelectedBalls are picked, the oldest pick is dropped for the new one. */
    fun selectNumber(selectedNumber: Int, maxSelectedBalls: Int) {
        viewModelScope.launch(Dispatchers.IO) { synchronized(kenoBalls) {
            val value = AddSelectedKenoBallValue(selectedNumber, maxSelectedBalls)
            val ball = kenoBalls[value.selectedNumber - 1]
            if (ball.selected) {
                selectedBalls.remove(ball)
                ball.selected = false
            } else {
                if (kenoBalls.count { it.selected } >= value.maxSelectedBalls) {
                    selectedBalls.poll()?.selected = false
                }
                ball.selected = true
                selectedBalls.add(ball)
            }
            searchLiveData.postValue(ArrayList(kenoBalls))
        } }
    }

    /** Replaces the pick with maxSelectedBalls distinct random numbers of range. */
    fun launchRandomNumbers(maxSelectedBalls: Int, range: IntRange) {
        viewModelScope.launch(Dispatchers.IO) { synchronized(kenoBalls) {
            val value = GenerateRandomKenoSelectionsValue(maxSelectedBalls, range)
            clearSelection()
            value.range.shuffled().take(value.maxSelectedBalls).forEach { number ->
                kenoBalls.getOrNull(number - 1)?.let {
                    it.selected = true
                    selectedBalls.add(it)
                }
            }
            searchLiveData.postValue(ArrayList(kenoBalls))
        } }
    }

    /** Submits the pick when exactly numberOfBalls balls are picked. */
    fun registerDraw(numberOfGames: Int, numberOfBalls: Int, templateId: Int) {
        if (selectedBalls.size == numberOfBalls) resetKenoSelection(numberOfGames, templateId)
    }

    /**
     * Adds the picked numbers to the ticket for the next numberOfGames keno draws (market of
     * templateId in each) and, once the server took them, clears the pick. The result goes to
     * [eventLiveData].
     */
    fun resetKenoSelection(numberOfGames: Int, templateId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val numbers = synchronized(kenoBalls) { selectedBalls.map { it.number.toString() } }
            if (numbers.isEmpty()) return@launch
            val value = AddVirtualGameOnTicketValue(numbers, false, numberOfGames, "KENO", templateId)
            val result = addPicks(value) { virtualEventResolver.eventSource.api.getActiveKeno() }
            if (result !is ErrorState) synchronized(kenoBalls) {
                clearSelection()
                searchLiveData.postValue(ArrayList(kenoBalls))
            }
            eventLiveData.postValue(result)
        }
    }

    /** Posted once a Lucky Six pick is on the ticket (SolroLixFragment then clears its board). */
    val solroLixReset = MutableLiveData<Unit>()

    /** Adds the Lucky Six numbers to the ticket for the next numberOfGames draws (market template 2655). */
    fun registerSolroLix(numbers: List<Int>, numberOfGames: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            if (numbers.isEmpty()) return@launch
            val value = AddVirtualGameOnTicketValue(numbers.distinct().map { it.toString() }, false, numberOfGames, "LUCKY6", 2655)
            val result = addPicks(value) { virtualEventResolver.eventSource.api.getActiveSolroLix() }
            if (result !is ErrorState) solroLixReset.postValue(Unit)
            eventLiveData.postValue(result)
        }
    }

    /**
     * Sends value's numbers for its next draws (those of [active] not started, market of its template in each); the
     * server's answer, the session's ticket, is stored and announced as the slip's ticket.
     */
    private suspend fun addPicks(value: AddVirtualGameOnTicketValue, active: suspend () -> retrofit2.Response<VirtualEventResponse>): Any {
        val draws = try {
            ResponseMapper(active()).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
        if (draws !is SuccessState) return draws
        val now = Date().time
        val requests = ArrayList<AddVirtualGameOnTicketRequest>()
        for (draw in (draws.data as List<*>).mapNotNull { it as VirtualEventWithMarketsResponse? }
            .filter { it.galveBexModel.startTime > now }
            .sortedBy { it.galveBexModel.startTime }
            .take(value.numberOfGames)) {
            draw.gameModel.orEmpty().filter { it.templateId == value.templateId.toLong() }.forEach {
                requests.add(AddVirtualGameOnTicketRequest(value.selectedValues, draw.galveBexModel.id, it.gameId, value.multiplier))
            }
        }
        val result = try {
            ResponseMapper(virtualEventResolver.eventSource.api.addVirtualGameSelections(requests)).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
        if (result !is ErrorState) {
            // The answer is the session's ticket with the picks on it: stored and announced, as an odd's tap does
            (result as SuccessState).data?.let { ticketSaver.saveTicket(it as TicketModel) }
            tickets.ticketRepository.ticketsState.emit(SuccessState(UUID.randomUUID().toString()))
        }
        return result
    }

    /** The stored Lucky Six draw results (table lucky_six_results), newest first. */
    val solroLixResults = MutableLiveData<List<SolroLixResultModel>>()

    /**
     * Fetches the latest Lucky Six results, stores them, then posts what the table holds (the
     * stored rows also stand when the fetch fails).
     */
    fun loadSolroLixResults() {
        viewModelScope.launch(Dispatchers.IO) {
            val writer = virtualEventResolver.eventRepository
            val result = try {
                ResponseMapper(virtualEventResolver.eventSource.api.getSolroLixResults()).toErrorResult()
            } catch (e: Exception) {
                ErrorState(ExceptionError(e))
            }
            @Suppress("UNCHECKED_CAST")
            if (result is SuccessState) (result.data as List<SolroLixResultModel>?)?.let { writer.insertGamesBatch(it) }
            @Suppress("UNCHECKED_CAST")
            solroLixResults.postValue(performSuspending(writer.writeDao.__db, true, false, MultiLambda(writer.writeDao, 21)) as List<SolroLixResultModel>)
        }
    }

    /** The first coming keno draw's id (KenoOtherFragment asks for its other markets through MatchListObserver mode 1). */
    val gamesLiveData = MutableLiveData<Long?>()

    /** The draw whose other markets are shown, and the templates that are not "other". */
    @JvmField val tournamentQueryLiveData = MutableLiveData<GetKenoOtherGamesValue>()

    /** The queried draw's other markets (those with selections, outside nonOtherTemplateIds), as the selections list's rows. */
    val tournamentsResult: LiveData<List<MatchDetailsUI>> = tournamentQueryLiveData.switchMap { value ->
        liveData(Dispatchers.IO) {
            val active = fetchActiveKeno()
            val draw = if (active is SuccessState) (active.data as List<*>).mapNotNull { it as VirtualEventWithMarketsResponse? }
                .firstOrNull { it.galveBexModel.id == value.currentEventId } else null
            val markets = draw?.gameModel.orEmpty().filter { it.selections.isNotEmpty() && it.templateId.toInt() !in value.nonOtherTemplateIds }
            emit(UiMapper.toGameHeaderItems(2, 2, null, markets).filterIsInstance<MatchDetailsUI>())
        }
    }

    /** Fetches the active keno draws and posts the first coming one's id on [gamesLiveData]. */
    fun loadKenoBalls() {
        viewModelScope.launch(Dispatchers.IO) {
            val active = fetchActiveKeno()
            if (active is SuccessState) {
                val now = Date().time
                gamesLiveData.postValue((active.data as List<*>).mapNotNull { it as VirtualEventWithMarketsResponse? }
                    .filter { it.galveBexModel.startTime > now }.minByOrNull { it.galveBexModel.startTime }?.galveBexModel?.id)
            }
        }
    }

    /** Clears a delivered ticket result so it is not handled again. */
    fun resetKenoEvents() {
        if (eventLiveData.value != null) eventLiveData.postValue(null)
    }

    private fun clearSelection() {
        kenoBalls.forEach { it.selected = false }
        selectedBalls.clear()
    }
}
