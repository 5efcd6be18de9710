package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.menu.LeftMenuEventEmitter
import app.menu.MenuVisibilityUseCase
import app.menu.NavigationViewModel
import app.limits.MyAccountLimitsUseCase
import app.coroutine.resume.ConfigSyncTask
import account2.PasswordValidationUseCase
import app.casino.repository2.EventDataSource
import app.chat.ChatAvailabilityResolver
import app.remote.RemoteDataSource
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.core.modelui.SearchUI
import be.evvaria.meridianbet.core.usecase.model.SearchSidebarValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.CasinoLiveDataFactory as MenuSwitchMapFunction

/**
 * Each constructor parameter is kept as a public property, so the switch-map functions and
 * coroutine blocks reach repositories through this instance.
 */
class MenuViewModel(
    val ticketsUseCase: NavigationViewModel,
    val ticketRepository: MenuVisibilityUseCase,
    val reportsUseCase: NavigationViewModel,
    val sessionManager: MyAccountLimitsUseCase,
    val balanceUseCase: ConfigSyncTask,
    val settingsUseCase: LeftMenuEventEmitter,
    val analyticsTracker: PasswordValidationUseCase,
    val userUseCase: LeftMenuEventEmitter,
    val betRepository: MenuVisibilityUseCase,
    val navigationHelper: EventDataSource,
    val configStore: ChatAvailabilityResolver,
    val walletUseCase: ConfigSyncTask,
    val printerRepository: RemoteDataSource,
    val notificationUseCase: ConfigSyncTask,
) : ViewModel() {
    var workScope: kotlinx.coroutines.Job? = null

    init {
        // Instance is created and never stored
        MutableLiveData<Any>()
    }

    val loadingLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val reportRequestLiveData = MutableLiveData<Any>()
    val ticketLiveData = MutableLiveData<Any>()
    val reportIdLiveData = MutableLiveData<Any>()
    val dateLiveData = MutableLiveData<Any>()
    val sourceLiveData = MutableLiveData<Any>()

    /**
     * switchMap restarts the mapped source on every new value of reportIdLiveData, so a new report
     * id drops the previous report's emissions.
     */
    val reportSource: LiveData<Any> = reportIdLiveData.switchMap(MenuSwitchMapFunction(this, 0))

    /**
     * ticketSource and reportDetailSource both follow reportRequestLiveData, so a single request
     * value restarts both sources, with variants 1 and 2.
     */
    val ticketSource: LiveData<Any> = reportRequestLiveData.switchMap(MenuSwitchMapFunction(this, 1))

    val reportDetailSource: LiveData<Any> = reportRequestLiveData.switchMap(MenuSwitchMapFunction(this, 2))

    val sourceSource: LiveData<Any> = sourceLiveData.switchMap(MenuSwitchMapFunction(this, 3))

    /** The left menu's list: the side menu's categories (headers) with their items. */
    val sideMenuSource: LiveData<Any> = reportRequestLiveData.switchMap { liveData { LiveDataSourceFactory(this@MenuViewModel, 6).invoke(this) } }

    /**
     * The integer passed to MenuSwitchMapFunction selects which source it builds; each index here
     * is used only once, 0 through 5.
     */
    val loadingSource: LiveData<Any> = loadingLiveData.switchMap(MenuSwitchMapFunction(this, 4))

    val dateSource: LiveData<Any> = dateLiveData.switchMap(MenuSwitchMapFunction(this, 5))

    val pendingLiveData = MutableLiveData<Any>()
    val resultLiveData = MutableLiveData<Any>()
    val menuLiveData = MutableLiveData<Any>()

    fun loadMenu() {
        // The block runs on the IO dispatcher and is cancelled when viewModelScope clears, so
        // results must be posted, not set, to LiveData.
        viewModelScope.launch(Dispatchers.IO) { walletUseCase.executeSync() }
    }

    /** The left menu's chat entry: which chat (Oracle, Salesforce or none) the menu offers. */
    fun getMenuPill() {
        viewModelScope.launch(Dispatchers.IO) { menuLiveData.postValue(StateHandler(configStore.resolveChat())) }
    }

    /** The left menu's Viber entry: whether the Viber button is enabled for this session. */
    fun getTicketCount() {
        viewModelScope.launch(Dispatchers.IO) { resultLiveData.postValue(StateHandler(printerRepository.runRemoteTask())) }
    }

    // The search screen (SearchFragment): its results (searchState, a StateHandler of SearchUI),
    // its top leagues (searchResultState, started by sourceLiveData) and the search of a term in a
    // sport: after 700 ms of typing, a term under three characters clears the results; else the
    // search shows loading, then the found sports and events.
    val searchState get() = pendingLiveData
    val searchResultState get() = sourceSource

    fun searchEvents(term: String, sportId: Long?) {
        workScope?.cancel()
        workScope = viewModelScope.launch(Dispatchers.IO) {
            delay(700L)
            if (term.length < 3) {
                pendingLiveData.postValue(StateHandler(SuccessState(SearchUI())))
            } else {
                pendingLiveData.postValue(StateHandler(SuccessState(null, true)))
                val value = SearchSidebarValue(term, sportId, term) { MenuSwitchMapFunction(this@MenuViewModel, 6).invoke(it!!) }
                pendingLiveData.postValue(StateHandler(navigationHelper.searchSidebar(value)))
            }
        }
    }

    // Before the search opens a league, the running search stops and its results are cleared.
    fun resetSearch() {
        workScope?.cancel()
        pendingLiveData.postValue(StateHandler(SuccessState(SearchUI())))
    }

    fun onLeftMenuEvent(event: LeftMenuEvent) {
        // Every event launches its own coroutine, so two quick events can finish out of order.
        viewModelScope.launch(Dispatchers.IO) { settingsUseCase.onLeftMenuEvent(event) }
    }
}
