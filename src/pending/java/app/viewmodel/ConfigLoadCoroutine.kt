/*
 * Starts one dashboard background worker, picked by action, so that it runs at most once at a
 * time. Actions 0 to 2 launch a polling job on a new IO scope only when the stored job is missing
 * or no longer active and both global conditions hold. The new job is written back to the poller
 * so the next call sees it. The other actions use an isStarted flag instead. Action 5 also sets
 * the checker's interval from the initial configuration.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.configuration.AppConfigHolder
import app.state.AppState

class ConfigLoadCoroutine(private val viewModel: DashboardViewModel, private val action: Int) {
    suspend fun run() {
        when (action) {
            0 -> {
                // The balance poller is checked only after a four-second pause, so the run that
                // calls this suspends that long first.
                delay(4000L)
                val poller = viewModel.balancePoller
                val job = poller.job
                // Novi posao se pokrece samo ako prethodni nije aktivan
                if ((job == null || !job.isActive) && com.bumptech.glide.d_2.g == 9 && AppState.isPollingEnabled) {
                    // CoroutineScope(Dispatchers.IO) makes a scope that is not tied to the view
                    // model, so the job runs until it ends or is cancelled through poller.job.
                    poller.job = CoroutineScope(Dispatchers.IO).launch { poller.pollBalance() }
                }
            }
            1 -> {
                val coordinator = viewModel.flowCoordinator
                val job = coordinator.job
                if ((job == null || !job.isActive) && com.bumptech.glide.d_2.g == 9 && AppState.isPollingEnabled) {
                    coordinator.job = CoroutineScope(Dispatchers.IO).launch { coordinator.observeFlow() }
                }
            }
            2 -> {
                val poller = viewModel.ticketPoller
                val job = poller.job
                if ((job == null || !job.isActive) && com.bumptech.glide.d_2.g == 9 && AppState.isPollingEnabled) {
                    poller.job = CoroutineScope(Dispatchers.IO).launch { poller.pollTickets() }
                }
            }
            3 -> {
                val updates = viewModel.balanceUpdates
                if (!updates.isStarted) {
                    // The flag is set before observeBalance is called, so any later run of action
                    // 3 skips the call.
                    updates.isStarted = true
                    updates.observeBalance()
                }
            }
            4 -> {
                val updates = viewModel.ticketUpdates
                if (!updates.isStarted) {
                    updates.isStarted = true
                    updates.observeTickets()
                }
            }
            5 -> {
                val checker = viewModel.abnormalActivityChecker
                if (!checker.isStarted) {
                    if (AppConfigHolder.initialConfiguration?.abnBetOffset != null
                            || AppConfigHolder.initialConfiguration?.abnDepositOffset != null) {
                        // Examples: abnBetOffset 1 gives 10000 ms; 2 and 5 give 30000 ms; only one
                        // offset set, and not 1, gives 10000 ms. If both offsets are null, the
                        // interval is left as it was.
                        checker.intervalMillis = when {
                            AppConfigHolder.initialConfiguration?.abnBetOffset == 1 -> 10000L
                            AppConfigHolder.initialConfiguration?.abnDepositOffset == 1 -> 10000L
                            AppConfigHolder.initialConfiguration?.abnBetOffset != null
                                    && AppConfigHolder.initialConfiguration?.abnDepositOffset != null -> 30000L
                            else -> 10000L
                        }
                    }
                    checker.isStarted = true
                    checker.start()
                }
            }
            6 -> {
                val watcher = viewModel.limitWatcher
                if (!watcher.isStarted) {
                    watcher.isStarted = true
                    watcher.start(Unit)
                }
            }
            else -> {
                // Any action outside 0 to 6 starts the message updates.
                val updates = viewModel.messageUpdates
                if (!updates.isStarted) {
                    updates.isStarted = true
                    updates.observeMessages()
                }
            }
        }
    }
}
