package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.casino.providers.CasinoProvidersSection
import app.flow.FlowCoordinator
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import sportdata.LiveEventsCache
import sportdata.PendingTicketPoller
import sportdata.SportEventsCache
import sportdata.TicketReportSync
import tasks.DirectPlayUpdateTask
import sportdata.LiveEventsCache as SportStateContinuation
import sportdata.LiveEventsCache as CategoriesContinuation

/**
 * Each public action launches a worker on the IO dispatcher in viewModelScope, so all of them stop
 * when the view model is cleared.
 */
class DashboardViewModel(
    val casinoGamesRepository: LiveEventsCache,
    val belnoNixRepository: LiveEventsCache,
    val casinoGameMapper: CategoriesContinuation,
    val flowCoordinator: FlowCoordinator,
    val leaguesRepository: FlowCoordinator,
    val regionsRepository: LiveEventsCache,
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
     * These job handles let workers cancel and replace one another: RestartJobCoroutine keeps
     * liveEventsJob and sectionsJob, JobRestartCoroutine directPlayJob, eventsJob, refreshJob,
     * regionsJob and sportsJob, DirectPlayUpdateTask pollingJob, onTicketEntered ticketReportJob.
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

    /**
     * The home screen's pollers (balances, favourite leagues, pending tickets). They run in their
     * own IO scope, not in viewModelScope, until HomeCollapsingFragment.onStop cancels them.
     */
    var balanceJob: Job? = null
    var favouriteLeaguesJob: Job? = null
    var pendingTicketsJob: Job? = null

    /** The waiting step of refreshData, before the balance poller starts. */
    private var balanceStartJob: Job? = null

    /** The home pollers start only in the app state the home loads in (as its onStart checks). */
    private fun homePollingAllowed(job: Job?): Boolean =
        (job == null || !job.isActive) && com.bumptech.glide.d_2.g == 9 && CasinoProvidersSection.isActive

    /** Balance polling (leaguesRepository, a FlowCoordinator in balance mode), four seconds after the call. */
    fun refreshData() {
        balanceStartJob?.cancel()
        balanceStartJob = viewModelScope.launch(Dispatchers.IO) {
            delay(4000L)
            synchronized(this@DashboardViewModel) {
                if (isActive && homePollingAllowed(balanceJob)) {
                    balanceJob = CoroutineScope(Dispatchers.IO).launch {
                        while (true) {
                            leaguesRepository.runBackgroundTask()
                            delay(HOME_POLL_INTERVAL)
                        }
                    }
                }
            }
        }
    }

    fun loadPage(sectionId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            SportEventsRefresher(this@DashboardViewModel, sectionId, 0).refresh()
        }
    }

    /** Keeps the player's favourite leagues in sync (flowCoordinator's job). */
    fun loadLeagues() {
        viewModelScope.launch(Dispatchers.IO) {
            synchronized(this@DashboardViewModel) {
                if (homePollingAllowed(favouriteLeaguesJob)) {
                    favouriteLeaguesJob = CoroutineScope(Dispatchers.IO).launch {
                        while (true) {
                            flowCoordinator.runBackgroundTask()
                            delay(HOME_POLL_INTERVAL)
                        }
                    }
                }
            }
        }
    }

    /** Pending ticket reports (PendingTicketPoller's five-second loop). */
    fun loadEvents() {
        viewModelScope.launch(Dispatchers.IO) {
            if (homePollingAllowed(pendingTicketsJob)) {
                pendingTicketsJob = CoroutineScope(Dispatchers.IO).launch {
                    ticketReportRepository.pollPendingReports(Unit)
                }
            }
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
            JobRestartCoroutine(this@DashboardViewModel, enable, null, 1)(this)
        }
    }

    fun startPolling(value: Long, value2: Long, enable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            RestartJobCoroutine(
                0,
                this@DashboardViewModel,
                enable,
                value,
                value2
            ).run()
        }
    }

    fun restartPollingImmediately() {
        // -1 and 0 passed with false restart polling at once, with no delay and nothing enabled.
        startPolling(-1L, 0L, false)
    }

    fun startPollingWithDelay(value: Long, value2: Long, enable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            RestartJobCoroutine(1, this@DashboardViewModel, enable, value, value2).run()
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
            JobRestartCoroutine(this@DashboardViewModel, enable, null, 3)(this)
        }
    }

    fun setTicketReportsEnabled(enable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            JobRestartCoroutine(this@DashboardViewModel, enable, null, 4)(this)
        }
    }

    /** Stops the pending ticket poller (HomeCollapsingFragment.onStop). */
    fun cancelJalveDor() {
        pendingTicketsJob?.cancel()
        pendingTicketsJob = null
    }

    /** Stops the favourite leagues sync. */
    fun cancelCollapsedLeagues() = synchronized(this) {
        favouriteLeaguesJob?.cancel()
        favouriteLeaguesJob = null
    }

    /** Stops the balance polling. */
    fun cancelDataFetching() = synchronized(this) {
        balanceStartJob?.cancel()
        balanceStartJob = null
        balanceJob?.cancel()
        balanceJob = null
    }

    /**
     * While a ticket's details are shown (entered), its report is fetched and saved again until
     * the ticket leaves the active statuses; leaving stops it. The previous loader is awaited
     * first, so two never run together.
     */
    suspend fun onTicketEntered(entered: Boolean, model: FetchAndSaveTicketReportByIdModel) {
        ticketReportJob?.cancelAndJoin()
        ticketReportJob = null
        if (entered) {
            ticketReportJob = viewModelScope.launch(Dispatchers.IO) { directPlayRepository.fetchAndSave(model) }
        }
    }

    companion object {
        /** Wait between two rounds of the home's balance and favourite league polling. */
        const val HOME_POLL_INTERVAL = 30000L
    }
}
