/*
 * Keeps a bet slip in step with the server and with local Room storage. It polls a submitted
 * ticket until it is settled, adds selections, resets the default stake, clears stored tickets and
 * writes the sports sidebar into the database. The constructor takes its collaborators as Any, and
 * each method casts a field to the type it needs, so one field plays different roles: syncUseCase
 * is an AppUseCases in validateTicket, a TicketDao in cleanupTickets and an InitialConfigLoader in
 * applyRegionIcons. When a ticket is accepted, validateTicket calls updateDefaultPayin, which
 * emits on ticketsState so observers re-read the ticket. mode decides whether runSync wipes local
 * state or syncs the sidebar.
 */
package app.ticket

import android.os.Bundle
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.SportModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.usecase.model.AddSelectionsValue
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveLordeNiaStreamingValue
import be.evvaria.meridianbet.core.usecase.model.LogNewTicketValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectionValue
import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue
import app.account2.AppUseCases
import app.analytics.PushEventTracker
import app.analytics2.DepositLogService
import app.auth.email.MyAccountLoader
import app.base.BaseRepository
import app.betting.JalveDorStateStore
import app.lordenia.StreamingRepository
import app.constants.BetStatusConstants
import app.core.model.ErrorCode
import app.core.model.TicketRejected
import app.database2.DatabaseQueryFunction
import app.database2.StringArgsStatement
import app.format.TicketFormatUtils
import app.league.data.SportsPrefetchAction
import be.evvaria.meridianbet.core.room.MeridianDatabase
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.AccountFlows
import app.storage.BalanceSyncer
import app.storage.FavoriteLeagueStore
import app.storage.InitialConfigLoader
import app.storage.NameSaver
import app.storage.TicketSyncManager
import app.storage.TimeSyncer
import app.sync2.AccountRepository
import app.sync2.DatabaseBatchWriter
import app.sync2.InitialConfigurationSync
import app.sync2.NotificationDao
import app.sync2.TicketDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.util.ApiService
import be.evvaria.meridianbet.core.modelui.StakeUIModel

/**
 * Because every collaborator is typed Any, a field of the wrong type passes construction and fails
 * with ClassCastException only when a method casts it.
 */
class TicketSyncController(
    val ticketRepository: Any,
    val lordeNiaRepository: Any,
    val syncUseCase: Any,
    val accountUseCase: Any,
    val selectionUseCase: Any,
    val ticketUseCase: Any,
    val cacheUseCase: Any,
    val mode: Int
) : BaseRepository() {

    /**
     * Waits delayMillis, refreshes through syncUseCase, then reads the current ticket and branches
     * on its status. Branches that are still processing call this method again with 2000 ms, so
     * the call returns only once a non-polling branch is reached, and each retry adds a suspended
     * frame; a first call with 0 checks at once.
     */
    suspend fun validateTicket(delayMillis: Long): SessionBase {
        delay(delayMillis)
        return run {
            val result = (syncUseCase as AppUseCases).runAction()
            if (result is ErrorState) return ErrorState(result.error)

            // A missing ticket ends the poll with ticketNotFound instead of retrying.
            val ticket = (ticketRepository as TicketSyncManager).refreshTickets() as TicketModel? ?: return ErrorState(
                ErrorCode.ticketNotFound)
            when {
                BetStatusConstants.cancelledStatuses.contains(ticket.status) -> {
                    (accountUseCase as AppUseCases).runAction()
                    // The violated constraints may be null, and then the rejection carries a null
                    // message next to the status.
                    ErrorState(TicketRejected(ticket.status, ticket.violatedConstraints?.errorMessage))
                }

                // Ticket is still being processed: check again after two seconds
                TicketFormatUtils.isNewWithListedSubStatus(ticket) ||
                TicketFormatUtils.isNewTicketAwaitingReview(ticket) -> validateTicket(2000L)

                // The cases are tested in order, so a ticket that matches both a processing check
                // and isTerminalTicket takes the processing branch; either way it is polled again
                // after 2000 ms.
                TicketFormatUtils.isTerminalTicket(ticket) -> validateTicket(2000L)

                else -> {
                    (accountUseCase as AppUseCases).runAction()
                    (selectionUseCase as MyAccountLoader).refresh()
                    (ticketUseCase as DepositLogService).flushPending()
                    // On acceptance the default payin is reapplied so the next ticket starts from
                    // it; the slip shows it as a default stake (paymentState).
                    val defaultPayin = updateDefaultPayin()
                    // The payload is null when updateDefaultPayin skipped because the next ticket
                    // already has items, so the slip keeps the stake the player typed.
                    SuccessState(defaultPayin?.let { StakeUIModel(it, isDefaultStake = true) })
                }
            }
        }
    }

    /**
     * Deletes every stored ticket and its items except those flagged scanned or temporary. For
     * example, tickets 1 (scanned), 2 and 3 (temporary) leave [2] to delete. Pending deposit logs
     * are flushed afterwards.
     */
    suspend fun cleanupTickets() {
        (syncUseCase as TicketDao).let { dao ->
            val scannedIds = dao.loadAllTickets().filter { it.isScanned || it.isTemporary }.map { it.id }
            // The same id list is used for both the ticket rows and the item rows.
            val allIds = dao.loadAllTickets().filter { it.id !in scannedIds }.map { it.id }
            dao.deleteTickets(allIds)
            dao.deleteTicketItems(allIds)
        }
        (ticketUseCase as DepositLogService).flushPending()
    }

    /**
     * Marks the selections as selected locally before the server call and rolls that back if
     * placeBets fails. Otherwise it saves the returned ticket, runs limit checks and emits each
     * selection id. When an authorization change is required it returns success and changes
     * nothing.
     */
    suspend fun addSelections(value: AddSelectionsValue): SessionBase {
        val ticketRepo = ticketRepository as TicketSyncManager
        val ticketManager = syncUseCase as AppUseCases
        return run {
            if ((selectionUseCase as JalveDorStateStore).isAuthorizationChangeRequired()) {
                return SuccessState(Unit)
            }
            value.selections.forEach { selection ->
                val gameId = selection.selectionId.split("_")[0].toLong()
                ticketManager.updateSelection(UpdateSelectionValue(gameId, selection.selectionId, true))
            }
            val requests = value.selections.map {
                AddSelectionRequest(it.selectionId, it.recommendationType)
            }
            // All selections go to the server in a single request.
            val response = ticketRepo.ticketScheduler.placeBets(ArrayList(requests))
            if (response is ErrorState) {
                value.selections.forEach { selection ->
                    val gameId = selection.selectionId.split("_")[0].toLong()
                    // The rollback uses the same game id derivation with false, undoing the mark
                    // set above.
                    ticketManager.updateSelection(UpdateSelectionValue(gameId, selection.selectionId, false))
                }
                return ErrorState(response.error)
            }
            if (response is SuccessState) {
                val ticket = response.data as TicketModel?
                ticket?.let {
                    ticketRepo.saveTicket(it)
                    // A ticket that holds exactly one item after this call is logged as new.
                    // Adding two selections to an empty slip gives two items, so nothing is
                    // logged.
                    if (it.items.size == 1) {
                        (accountUseCase as DepositLogService).logNewTicket(LogNewTicketValue(it.id))
                    }
                }
            }
            (cacheUseCase as JalveDorInteractor).runSimulationAndSessionLimits()
            // This local shadows the field with its NameSaver cast. saveName returns the stored
            // selection, whose price feeds the analytics event.
            val ticketUseCase = ticketUseCase as NameSaver
            for (selection in value.selections) {
                val selectionId = selection.selectionId
                // Each added selection id is emitted so observers of ticket items can refresh that
                // entry.
                ticketRepo.ticketRepository.ticketItemsState.emit(SuccessState(selectionId))
                (ticketUseCase.saveName(selectionId) as SelectionModel?)?.let { selectionModel ->
                    logTicketBetAdded(selectionModel.price)
                }
            }
            // Also reached when the response is neither an error nor a success, and when the
            // server returned no ticket.
            SuccessState()
        }
    }

    /**
     * Logs TicketBetAdded with the given price, then logs TicketStarted when the current ticket's
     * item list is empty. With no analytics instance neither event is sent, and with no current
     * ticket only the first is.
     */
    suspend fun logTicketBetAdded(amount: Double) {
        val ticketRepo = ticketRepository as TicketSyncManager
        PushEventTracker.firebaseAnalytics?.logEvent("TicketBetAdded", Bundle().apply {
            putDouble("ticket_quote_added", amount)
        })
        (ticketRepo.refreshTickets() as TicketModel?)?.let { ticketModel ->
            val items = ticketRepo.updateTicket(ticketModel.id) as List<*>?
            if (items?.isEmpty() == true) {
                PushEventTracker.firebaseAnalytics?.logEvent("TicketStarted", Bundle())
            }
        }
    }

    /**
     * Returns null and changes nothing when the current ticket already has items. Otherwise it
     * applies the stored default payin, marks the re-read ticket with forceUpdatePayin, saves it
     * and returns the payin it applied.
     */
    suspend fun updateDefaultPayin(): Double? {
        val ticketRepo = ticketRepository as TicketSyncManager
        // A next ticket the player already began (an odd tapped while the submit still read the placed ticket) keeps
        // the stake the player gives it: the default, staked after it, overwrote a stake typed meanwhile
        (ticketRepo.refreshTickets() as TicketModel?)?.let { if ((ticketRepo.updateTicket(it.id) as List<*>?)?.isNotEmpty() == true) return null }
        // Falls back to 1.0 when no defaults are stored or the stored defaults hold no payin.
        val defaultPayin = (lordeNiaRepository as AccountFlows).loadDefaults()?.defaultPayin ?: 1.0
        (cacheUseCase as AppUseCases).updateTicketPayinMethod(UpdateTicketPayinMethodValue(defaultPayin))
        (ticketRepo.refreshTickets() as TicketModel?)?.let { ticket ->
            ticket.forceUpdatePayin = true
            ticketRepo.saveTicket(ticket)
            // Announced, as every ticket write the slip is to show: it re-reads the ticket and fills the forced stake
            ticketRepo.ticketRepository.ticketsState.emit(SuccessState(java.util.UUID.randomUUID().toString()))
        }
        return defaultPayin
    }

    companion object {
        /**
         * Runs five stream fetches one after another, each waiting for the previous one to finish.
         * Every call passes its id exactly as written, with false.
         */
        @JvmStatic
        suspend fun fetchLordeNiaStreams(controller: TicketSyncController) {
            val api = controller.selectionUseCase as StreamingRepository
            api.fetchNewViewModel(
                FetchAndSaveLordeNiaStreamingValue(
                    58L, false
                )
            )
            api.fetchNewViewModel(
                FetchAndSaveLordeNiaStreamingValue(
                    55L, false
                )
            )
            api.fetchNewViewModel(
                FetchAndSaveLordeNiaStreamingValue(
                    56L, false
                )
            )
            api.fetchNewViewModel(
                FetchAndSaveLordeNiaStreamingValue(
                    89L, false
                )
            )
            api.fetchNewViewModel(
                FetchAndSaveLordeNiaStreamingValue(
                    54L, false
                )
            )
        }

        /**
         * Copies each region's icon name onto the navigation items that have a positive regionId.
         * Items with an id of 0 or below, or whose region is not found, keep their current icon.
         * The whole list is then saved back.
         */
        @JvmStatic
        suspend fun applyRegionIcons(controller: TicketSyncController) {
            val loader = controller.syncUseCase as InitialConfigLoader
            val navigationItems = loader.refreshSettings()
            navigationItems.forEach { navItem ->
                if (navItem.regionId > 0) {
                    val region =
                        (controller.cacheUseCase as TimeSyncer).syncTime(navItem.regionId.toLong()) as RegionModel?
                    if (region != null) {
                        navItem.regionIconName = region.iconName
                    }
                }
            }
            loader.saveSettings(navigationItems)
        }
    }

    /**
     * With mode 1 it clears local state through two database operations, notifications, caches,
     * stored tickets and the API token. Any other mode pulls the sport sidebar and writes its
     * sports, regions and leagues.
     */
    suspend fun runSync(): SessionBase {
        return if (mode == 1) {
            performSuspending(
                (ticketRepository as AccountRepository).database.__db, false, true, DatabaseQueryFunction(8))
            performSuspending(
                (lordeNiaRepository as DatabaseBatchWriter).database.database, false, true, DatabaseQueryFunction(18))
            (accountUseCase as NotificationDao).clearNotifications()
            (selectionUseCase as InitialConfigurationSync).clearCache()
            // Scanned and temporary tickets survive this step, as cleanupTickets keeps them.
            cleanupTickets()
            (cacheUseCase as ApiService).updateToken("")
            SuccessState(Unit)
        } else {
            val sync = ticketRepository as BalanceSyncer
            when (val sportsResult = sync.balanceScheduler.getSportSidebar()) {
                is ErrorState -> ErrorState(sportsResult.error)
                is SuccessState -> {
                    @Suppress("UNCHECKED_CAST")
                    val sports = sportsResult.data as List<SportModel>? ?: return SuccessState(Unit)
                    val allSports = mutableListOf<SportModel>()
                    val allRegionsHolder = mutableListOf<RegionModel>()
                    val allLeagues = mutableListOf<LeagueModel>()
                    sports.forEach { sport ->
                        val synced = sync.syncBalance(sport.id) as SportModel?
                        sport.liveOrderIndex = synced?.liveOrderIndex ?: -1
                        allSports.add(sport)
                        sport.regions.forEach { region ->
                            allRegionsHolder.add(region)
                            allLeagues.addAll(region.leagues)
                        }
                    }
                    // The sports are written before the hiding statement below, so that statement
                    // sees the fresh rows.
                    sync.syncBalances(allSports)
                    val sportIds = allSports.map { it.id }
                    val sportDao = sync.balanceRepository.sectionRepository
                    val builder = StringBuilder()
                    // Builds one statement that hides every sport missing from this sidebar. For
                    // ids [1, 5] the SQL ends in "not in (?,?)", with 1 and 5 bound as arguments.
                    builder.append("UPDATE sport SET showStandardSport = 0 WHERE id not in (")
                    appendPlaceholders(builder, sportIds.size)
                    val sql = builder.append(")").toString()
                    performSuspending(sportDao.__db, false, true, StringArgsStatement(11, sql, ArrayList(sportIds)))
                    val regionDao = (cacheUseCase as TimeSyncer).clockRepository
                    regionDao.fetchRegions(allRegionsHolder)
                    // Leagues live in the same Room database as the regions.
                    val leagueDao = (regionDao.database.database as MeridianDatabase).getLeagueDao2()
                    // All leagues go in within a single write transaction, so a failure leaves
                    // none of them inserted.
                    performSuspending(leagueDao.database, false, true) { leagueDao.adapter.insert(it, allLeagues) }
                    // The three launches are not awaited, so runSync returns success before they
                    // finish, and their failures never reach its caller.
                    GlobalScope.launch {
                        // Regions the sidebar no longer lists are dropped.
                        regionDao.deleteRegions(ArrayList(allRegionsHolder.map { it.id }))
                    }
                    GlobalScope.launch { SportsPrefetchAction(this@TicketSyncController, 0).run() }
                    // Prefetch 1 runs on the IO dispatcher, while prefetch 0 runs on GlobalScope's
                    // default dispatcher.
                    GlobalScope.launch(Dispatchers.IO) { SportsPrefetchAction(this@TicketSyncController, 1).run() }
                    SuccessState(Unit)
                }
                else -> SuccessState(Unit)
            }
        }
    }
}
