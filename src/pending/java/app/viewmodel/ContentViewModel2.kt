/*
 * Wires request LiveData to result LiveData for the content screens. Each result is a switchMap of
 * one request source through ContentLiveDataFunction, which is given an index from 0 to 9 that
 * selects what it loads. Posting a value to a request source makes switchMap ask the function for
 * a new LiveData and drop the one it gave before, so a result always follows its latest request.
 * The use cases are public fields so the function, built with this view model, can reach them; the
 * class itself never calls them.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.betting.BettingActionHandler
import app.casino.RegistrationValidator
import app.flow.FlowCoordinator
import app.racing.EventProviderGateway
import app.racing.EventProviderHolder
import app.racing.NextEventFinder
import app.racing.NextEventQuery
import app.racing.RacingLoader
import app.racing.VirtualEventSaver
import app.racing.VirtualEventSyncer
import app.ticket.JalveDorInteractor
import app.ticket.UseCaseHandler

/**
 * View model holding the content use cases together with request LiveData and the
 * results switch-mapped from them through [ContentLiveDataFunction].
 */
class ContentViewModel2(
    val tournamentRepository: UseCaseHandler,
    val gamesUseCase: EventProviderHolder,
    val promotionsUseCase: NextEventQuery,
    val walletUseCase: VirtualEventSyncer,
    val sportsEventSaver: VirtualEventSaver,
    val racingEventSaver: VirtualEventSaver,
    val virtualEventSaver: VirtualEventSaver,
    val liveEventSaver: VirtualEventSaver,
    val outrightEventSaver: VirtualEventSaver,
    val nextEventFinder: NextEventFinder,
    val flowCoordinator: FlowCoordinator,
    val nextEventFinderTwo: NextEventFinder,
    val bettingActionHandler: BettingActionHandler,
    val eventProviderHolderOne: EventProviderHolder,
    val virtualEventSyncerTwo: VirtualEventSyncer,
    val eventProviderHolderTwo: EventProviderHolder,
    val utfUseCase: UseCaseHandler,
    val eventProviderHolderThree: EventProviderHolder,
    val outrightEventSaverTwo: VirtualEventSaver,
    val flowUseCase: UseCaseHandler,
    val eventProviderGatewayOne: EventProviderGateway,
    val jalveDorInteractor: JalveDorInteractor,
    val registrationValidator: RegistrationValidator,
    val eventProviderGatewayTwo: EventProviderGateway,
    val racingSettings: RacingLoader,
    val outrightEventSaverThree: VirtualEventSaver,
    val nextEventQueryTwo: NextEventQuery,
    val nextEventQueryThree: NextEventQuery,
) : ViewModel() {

    val tournamentsLiveData = MutableLiveData<Any?>()

    val gamesLiveData = MutableLiveData<Any?>()

    val searchLiveData = MutableLiveData<Any?>()

    val tournamentIdLiveData = MutableLiveData<Any?>()

    /**
     * Request source of promotionsResult, index 4.
     */
    val promotionsQueryLiveData = MutableLiveData<Any?>()

    /**
     * Request source of walletResult, index 0.
     */
    val walletQueryLiveData = MutableLiveData<Any?>()

    /**
     * Request source of eventsResult, index 5; walletResult follows walletQueryLiveData instead.
     */
    val walletLiveData = MutableLiveData<Any?>()

    /**
     * Request source of eventIdsResult, index 6.
     */
    val promotionsLiveData = MutableLiveData<Any?>()

    /**
     * Request source of sportsResult, index 7.
     */
    val eventsLiveData = MutableLiveData<Any?>()

    /**
     * Request source of gamesResult, index 8.
     */
    val eventIdsLiveData = MutableLiveData<Any?>()

    val sportsLiveData = MutableLiveData<Any?>()

    val betLiveData = MutableLiveData<Any?>()

    val oddsLiveData = MutableLiveData<Any?>()

    /**
     * The results are declared without a value, so init must assign each of them exactly once
     * before the constructor returns.
     */
    val walletResult: LiveData<Any?>

    val tournamentsResult: LiveData<Any?>

    val promotionsResult: LiveData<Any?>

    val eventsResult: LiveData<Any?>

    val eventIdsResult: LiveData<Any?>

    val sportsResult: LiveData<Any?>

    val gamesResult: LiveData<Any?>

    /**
     * Built in init rather than here, ahead of searchResult, which maps it with index 9.
     */
    val searchQueryLiveData: MutableLiveData<Any?>

    val searchResult: LiveData<Any?>

    /**
     * Every source starts with no value, so no mapping function runs during construction. The
     * first one runs only after a request is posted and its result is observed.
     */
    init {
        // These two sources are switch-mapped below, but neither they nor their results are kept.
        val gamesIdLiveData = MutableLiveData<Any?>()
        val tournamentQueryLiveData = MutableLiveData<Any?>()

        walletResult = walletQueryLiveData.switchMap(ContentLiveDataFunction(this, 0))
        tournamentQueryLiveData.switchMap(ContentLiveDataFunction(this, 1))
        tournamentsResult = tournamentIdLiveData.switchMap(ContentLiveDataFunction(this, 2))
        gamesIdLiveData.switchMap(ContentLiveDataFunction(this, 3))
        promotionsResult = promotionsQueryLiveData.switchMap(ContentLiveDataFunction(this, 4))
        eventsResult = walletLiveData.switchMap(ContentLiveDataFunction(this, 5))
        eventIdsResult = promotionsLiveData.switchMap(ContentLiveDataFunction(this, 6))
        sportsResult = eventsLiveData.switchMap(ContentLiveDataFunction(this, 7))
        gamesResult = eventIdsLiveData.switchMap(ContentLiveDataFunction(this, 8))
        // This must be assigned before the next line reads it to build searchResult.
        searchQueryLiveData = MutableLiveData()
        searchResult = searchQueryLiveData.switchMap(ContentLiveDataFunction(this, 9))
    }
}
