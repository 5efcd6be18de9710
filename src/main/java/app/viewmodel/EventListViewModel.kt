/*
 * Feeds an early-payout event screen through three LiveData streams: headers, a loading state and
 * the event rows. loadEvents starts a fetch on the IO dispatcher through SportFetchJob.
 * fetchHeaders and buildEventList instead work on the events held in the shared EarlyPayoutCache,
 * which fetchHeaders changes before the list is rebuilt from it.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapper.UiMapper
import app.result.StateHandler
import app.result.SuccessState
import app.util.livedata.postResult
import app.casino.repository2.EarlyPayoutSportLoader
import app.casino.repository2.PaymentAuthController
import app.league.data.SportsRepository
import app.sync2.EarlyPayoutCache
import app.util.prependItem
import be.evvaria.meridianbet.core.modelui.EventHeaderEarlyPayoutUI
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.room.model.EventModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventListViewModel(
    val sportsRepository: SportsRepository,
    val getEventsUseCase: EarlyPayoutSportLoader,
    val filterUseCase: PaymentAuthController
) : ViewModel() {

    val headerLiveData: MutableLiveData<StateHandler> = MutableLiveData()
    val loadingLiveData: MutableLiveData<StateHandler> = MutableLiveData()
    val eventsLiveData: MutableLiveData<StateHandler> = MutableLiveData()
    /**
     * Guards loadEvents: it is set true as a fetch is launched, and while it stays true, further
     * calls post nothing and start no job.
     */
    var loading = false

    fun loadEvents(sportId: Long, isLive: Boolean, reloadOnBack: Boolean, state: String?) {
        if (!loading) {
            loadingLiveData.postValue(StateHandler(SuccessState(null, true)))
            loading = true

            // SportFetchJob receives this view model, and the coroutine is bound to
            // viewModelScope.
            viewModelScope.launch(Dispatchers.IO) {
                SportFetchJob(this@EventListViewModel, sportId, isLive, reloadOnBack, state).invoke()
            }
        }
    }

    /**
     * Loads the sports that offer early payout into headerLiveData.
     */
    fun loadHeaders() {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(sportsRepository.getActiveSports(), headerLiveData)
        }
    }

    /**
     * Selects header position index on every cached event, then rebuilds the list from the cache.
     */
    fun fetchHeaders(index: Int, isMatch: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // selectIndex changes the cached events in place, so the new selection is what
            // buildEventList maps next and what any later reader of the cache sees.
            EarlyPayoutCache.events.forEach { it.selectIndex(index) }
            buildEventList(isMatch)
        }
    }

    /**
     * Posts with postValue, so it can run on the IO coroutine that calls it. With an empty cache,
     * the mapped list is posted with no header added or changed.
     */
    fun buildEventList(isMatch: Boolean) {
        var eventUiList: List<EventUI> =
                UiMapper.toEventRowsWithHeaders(EarlyPayoutCache.events, isMatch, false, false, false, 0) as List<EventUI>

        if (EarlyPayoutCache.events.isNotEmpty()) {
            if (isMatch) {
                // Match view gets a single header built from the first cached event
                val eventModel: EventModel = EarlyPayoutCache.events[0] as EventModel
                // For example, leagueId 7 and event id 42 give the header id "7-42". The name
                // joins the region and league labels with a space.
                eventUiList = eventUiList.prependItem(
                        EventHeaderEarlyPayoutUI(
                                id = "${eventModel.leagueId}-${eventModel.id}",
                                name = "${eventModel.regionLabel} ${eventModel.leagueLabel}",
                                sportId = eventModel.sportId,
                                sportLabel = eventModel.sportLabel,
                                selectedGroup = (EarlyPayoutCache.events[0] as EventModel).selectedGroup?.let { UiMapper.run { it.toGameUI() } }
                        )
                )
            } else {
                // Outside match view, every league header gets the selected group of the first
                // cached event.
                eventUiList.filterIsInstance<EventLeagueHeaderUI>().forEach {
                    it.selectedGroup = (EarlyPayoutCache.events[0] as EventModel).selectedGroup?.let { UiMapper.run { it.toGameUI() } }
                }
            }
        }
        eventsLiveData.postValue(StateHandler(SuccessState(eventUiList)))
    }
}
