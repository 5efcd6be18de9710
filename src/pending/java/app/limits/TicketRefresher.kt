/*
 * Resets local account and session data and re-syncs wallet, configuration and ticket state,
 * returning SuccessState(Unit) after every step has run. refreshAll calls its steps in a fixed
 * sequence with refreshTickets near the end. It catches no exceptions, so a failing step stops the
 * rest.
 */
package app.limits

import app.account2.AppUseCases
import app.analytics2.DepositLogService
import app.network.ApiService
import app.storage.AccountFlows
import app.storage.GameCacheStore
import app.storage.InitialConfigLoader
import app.storage.ServiceBundleB
import app.storage.SessionChecker
import app.storage.TicketSyncManager
import h3.BaseRepository
import app.result.SessionBase
import app.result.SuccessState

class TicketRefresher(
    val dataSource: AccountFlows,
    val ticketSource: SessionChecker,
    val ticketsRepo: TicketSyncManager,
    val walletSync: ServiceBundleB,
    val ticketCleaner: InitialConfigLoader,
    val ticketSyncer: AppUseCases,
    val notifier: DepositLogService,
    val messenger: ApiService,
    val notificationHelper: GameCacheStore,
) : BaseRepository() {

    suspend fun refreshAll(): SessionBase {
        dataSource.accountRepository.database.clearAll()
        ticketSource.sessionRepository.database.clearAll()
        walletSync.serviceB.syncWallet()
        ticketCleaner.configSource.refreshConfiguration()
        notificationHelper.queries.resetQueries()
        refreshTickets()
        messenger.sendMessage("")
        return SuccessState(Unit)
    }

    suspend fun refreshTickets() {
        // Selects only tickets that are neither scanned nor temporary. The same id list goes to
        // clearTicketsByIds and then deleteTicketsByIds, even when it is empty, before runAction
        // and flushPending run.
        ticketsRepo.ticketRepository.getTickets()
            .filter { !it.isScanned && !it.isTemporary }
            .map { it.id }
            .let { ids ->
                ticketsRepo.ticketRepository.clearTicketsByIds(ids)
                ticketsRepo.ticketRepository.deleteTicketsByIds(ids)
            }
        ticketSyncer.runAction()
        notifier.flushPending()
    }

}
