package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.FlowCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import leagues.LeaguesRepository
import store.CategoriesContinuation
import sportdata.LiveEventsCache
import sportdata.PendingTicketPoller
import sportdata.SportEventsCache
import sportdata.SportStateContinuation
import sportdata.TicketReportSync
import tasks.DirectPlayUpdateTask

/**
 * Each public action launches a worker on the IO dispatcher in viewModelScope, so all of them stop
 * when the view model is cleared.
 */
class DashboardViewModel(
    val casinoGamesRepository: LiveEventsCache,
    val belnoNixRepository: LiveEventsCache,
    val casinoGameMapper: CategoriesContinuation,
    val flowCoordinator: FlowCoordinator,
    val leaguesRepository: LeaguesRepository,
    val regionsRepository: LeaguesRepository,
    val liveEventsRepository: SportEventsCache,
    val ticketReportRepository: PendingTicketPoller,
    val directPlayRepository: TicketReportSync,
    val sectionsStore: LiveEventsCache,
    val gamesStore: LiveEventsCache,
    val sessionStore: SportStateContinuation,
    val settingsStore: LiveEventsCache,
    val preferencesStore: LiveEventsCache
) : ViewModel() {

    /**
     * These job handles let workers cancel and replace one another; only ticketReportJob is
     * handled in the code shown here.
     */
    var liveEventsJob: Job? = null
    var sectionsJob: Job? = null
    var leaguesJob: Job? = null
    var eventsJob: Job? = null
    var sportsJob: Job? = null
    var regionsJob: Job? = null
    var ticketReportJob: Job? = null
    var directPlayJob: Job? = null
    var refreshJob: Job? = null
    var pollingJob: Job? = null

    fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            // ConfigLoadCoroutine takes a variant: 0 refreshes, 1 loads leagues, 2 loads events.
            ConfigLoadCoroutine(this@DashboardViewModel, 0)(this)
        }
    }

    fun loadPage(sectionId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            SportEventsRefresher(this@DashboardViewModel, sectionId, 0)(this)
        }
    }

    fun loadLeagues() {
        viewModelScope.launch(Dispatchers.IO) {
            ConfigLoadCoroutine(this@DashboardViewModel, 1)(this)
        }
    }

    fun loadEvents() {
        viewModelScope.launch(Dispatchers.IO) {
            ConfigLoadCoroutine(this@DashboardViewModel, 2)(this)
        }
    }

    fun updateDirectPlay(value: Long, enable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            DirectPlayUpdateTask(this@DashboardViewModel, enable, value)(this)
        }
    }

    fun setDirectPlayEnabled(enable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Variant 1 restarts the ticket report job, running a new loader only when enable is
            // true.
            JobRestartCoroutine(this@DashboardViewModel, enable, 1)(this)
        }
    }

    fun startPolling(value: Long, value2: Long, enable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            RestartJobCoroutine(
                this@DashboardViewModel,
                enable,
                value,
                value2,
                0
            )(this)
        }
    }

    fun restartPollingImmediately() {
        // -1 and 0 passed with false restart polling at once, with no delay and nothing enabled.
        startPolling(-1L, 0L, false)
    }

    fun startPollingWithDelay(value: Long, value2: Long, enable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            RestartJobCoroutine(this@DashboardViewModel, enable, value, value2, 1)(this)
        }
    }

    fun restartPollingWithDelay() {
        // Same restart as the immediate one, but passes 8000 as the second value to the delayed
        // variant.
        startPollingWithDelay(-1L, 8000L, false)
    }

    fun setLiveUpdatesEnabled(enable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Variants 3 and 4 of the same restart coroutine control live updates and ticket
            // reports.
            JobRestartCoroutine(this@DashboardViewModel, enable, 3)(this)
        }
    }

    fun setTicketReportsEnabled(enable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            JobRestartCoroutine(this@DashboardViewModel, enable, 4)(this)
        }
    }
}
