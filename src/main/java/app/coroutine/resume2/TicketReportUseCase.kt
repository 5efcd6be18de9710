/*
 * Wraps ticket, ticket-report and transaction-report calls on a TicketSyncManager and turns their
 * results into SessionBase values, either SuccessState or ErrorState. The constructor's kind picks
 * the branch taken inside syncTicketStatus, fetchAndSaveTicketReport and fetchTransactionReport,
 * so one instance always runs the same variant of each. Remote calls go through
 * repository.ticketScheduler, and local reads and writes go through the repository or its
 * ticketRepository database. The fetch-then-merge paths copy flags from the stored ticket onto the
 * freshly fetched one before storing or mapping it to UI models, so the stored copy must be read
 * in the same call.
 */
package app.coroutine.resume2

import app.base.BaseRepository
import androidx.room.util.performSuspending
import app.database2.SqlQueryTask
import app.database2.TicketScrollUpdate
import be.evvaria.meridianbet.core.api.dto.request.AccountTransactionReportRequest
import be.evvaria.meridianbet.core.api.dto.request.CasinoTransactionReportRequest
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import be.evvaria.meridianbet.core.room.model.AccountTransactionsModel
import be.evvaria.meridianbet.core.room.model.CasinoTransactionsModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import be.evvaria.meridianbet.core.usecase.model.ClientReportValue
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.EvtaVioSetScrollItemValue
import be.evvaria.meridianbet.core.usecase.model.UpdateBunkerStatusValue
import app.constants.BetStatusConstants
import app.core.model.ErrorCode
import app.core.model.FormErrorBase
import app.format.TicketFormatUtils
import app.mapper.UiMapper
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.NotificationState
import app.storage.TicketSyncManager

// kind selects which variant the shared methods run
class TicketReportUseCase(
    val repository: TicketSyncManager,
    val kind: Int,
) : BaseRepository() {

    /**
     * Returns SuccessState when a ticket is still usable and ErrorState(NO_ACTIVE_TICKET) when
     * there is none or it has left the active state.
     */
    suspend fun syncTicketStatus(): SessionBase =
        when (kind) {
            // For kind 7 a missing ticket is not an error: it yields an empty SuccessState, and no
            // history change is made.
            7 -> {
                val ticket = repository.refreshTickets() as TicketModel?
                if (ticket == null) {
                    SuccessState()
                } else {
                    // The cast assumes updateTicket returns the ticket's item list for that id;
                    // any other type throws ClassCastException here.
                    @Suppress("UNCHECKED_CAST")
                    val updatedTicket = repository.updateTicket(ticket.id) as List<TicketItemModel>
                    // Replaces, not appends, the shared history with the ticket's selection ids,
                    // each kept once in first-seen order; for example, items with selections 5, 9,
                    // 5 leave history as 5, 9.
                    NotificationState.history.run {
                        clear()
                        addAll(
                            updatedTicket
                                .map { it.selectionId }
                                .distinct()
                        )
                    }
                    SuccessState(Unit)
                }
            }

            else -> {
                // Any other kind checks the refreshed ticket against the status rules below, and
                // the first rule that matches wins.
                val resultTicket = repository.refreshTickets() as TicketModel?
                when {
                    resultTicket == null -> ErrorState(ErrorCode.NO_ACTIVE_TICKET)

                    // A cancelled ticket is saved with its status-change flag set before the
                    // caller is told there is no active ticket.
                    resultTicket.status in BetStatusConstants.cancelledStatuses -> {
                        saveWithStatusChange(resultTicket)
                        ErrorState(ErrorCode.NO_ACTIVE_TICKET)
                    }

                    // Either new-ticket check on its own is enough to end the ticket the same way
                    // as a cancelled one.
                    TicketFormatUtils.isNewWithListedSubStatus(resultTicket) ||
                            TicketFormatUtils.isNewTicketAwaitingReview(resultTicket) -> {
                        saveWithStatusChange(resultTicket)
                        ErrorState(ErrorCode.NO_ACTIVE_TICKET)
                    }

                    TicketFormatUtils.isTerminalTicket(resultTicket) -> {
                        saveWithStatusChange(resultTicket)
                        ErrorState(ErrorCode.NO_ACTIVE_TICKET)
                    }

                    else -> SuccessState(Unit)
                }
            }
        }

    /**
     * Mutates the given ticket in place, so the caller's instance also carries hasChangesInStatus
     * = true after saving.
     */
    suspend fun saveWithStatusChange(ticket: TicketModel) {
        ticket.hasChangesInStatus = true
        repository.saveTicket(ticket)
    }

    /**
     * Kind 3 returns a ticket UI model, kind 4 stores the merged ticket and returns only Unit, and
     * every other kind maps the fetched ticket without storing it.
     */
    suspend fun fetchAndSaveTicketReport(value: FetchAndSaveTicketReportByIdModel): SessionBase =
        when (kind) {
            3 -> {
                // A temporary report skips the network and is built only from the stored ticket
                // and items.
                if (value.isTemporary) {
                    fetchTicketReport(value)
                } else {
                    val resultTicket = repository.ticketScheduler.getTicketDetails(value.ticketId)
                    // The value read here is treated as the previously stored ticket, and it is
                    // read whatever the fetch result turns out to be.
                    val existingTicket = repository.deleteTicket(value.ticketId) as TicketModel?
                    when (resultTicket) {
                        is ErrorState -> ErrorState(resultTicket.error)

                        else -> {
                            // In this branch isTemporary is already false, so the flag reduces to:
                            // not scanned means "a stored ticket existed", scanned means true.
                            val ticketModel =
                                if (!value.isTemporary && !value.isScanned) {
                                    existingTicket != null
                                } else {
                                    true
                                }
                            // A success with null data leaves ticketModelNew null, so the result
                            // is SuccessState(null) rather than an error.
                            val ticketModelNew = (resultTicket as SuccessState).data as TicketModel?
                            ticketModelNew?.run {
                                isReport = value.isReport
                                isTemporary = value.isTemporary
                                isScanned = value.isScanned
                                isCurrent = false
                                // UI state from the stored ticket survives the refetch; without a
                                // stored ticket the report starts collapsed.
                                isTicketReportExpanded = existingTicket?.isTicketReportExpanded ?: false
                                // A stored ticket's flag wins; otherwise it is true only for
                                // scanned tickets, for example a fresh, unscanned, unstored ticket
                                // gets false.
                                isTicketDetailsCollected = existingTicket?.isTicketDetailsCollected ?: ticketModel
                            }
                            val items = ticketModelNew?.items
                            // The last argument passed to createTicketUI is always false on this
                            // path.
                            SuccessState(
                                ticketModelNew?.let {
                                    UiMapper.createTicketUI(
                                        it,
                                        items ?: emptyList(),
                                        value.isReport,
                                        false
                                    )
                                }
                            )
                        }
                    }

                }

            }

            4 -> {
                val resultTicket = repository.ticketScheduler.getTicketDetails(value.ticketId)
                // Same merge as kind 3, but isTemporary is not handled before it, so temporary
                // tickets take this path too.
                val existingTicket = repository.deleteTicket(value.ticketId) as TicketModel?
                when (resultTicket) {
                    is ErrorState -> ErrorState(resultTicket.error)

                    else -> {
                        // With no stored ticket, the flag is true when the ticket is temporary or
                        // scanned and false only when it is neither.
                        val ticketModel =
                            if (!value.isTemporary && !value.isScanned) {
                                existingTicket != null
                            } else {
                                true
                            }

                        val ticketModelNew = (resultTicket as SuccessState).data as TicketModel?
                        ticketModelNew?.run {
                            isReport = value.isReport
                            isTemporary = value.isTemporary
                            isScanned = value.isScanned
                            isCurrent = false
                            isTicketReportExpanded = existingTicket?.isTicketReportExpanded ?: false
                            isTicketDetailsCollected =
                                existingTicket?.isTicketDetailsCollected ?: ticketModel
                            // The insert sits inside run, so nothing is stored when the fetched
                            // ticket is null, yet the call still reports success.
                            repository.insertTicket(this)
                        }
                        SuccessState(Unit)

                    }
                }
            }

            else -> {
                when (val resultTicket = repository.ticketScheduler.getTicketDetails(value.ticketId)) {
                    is ErrorState -> ErrorState(resultTicket.error)

                    else -> {
                        // Only the fetched data is used here; the stored ticket is neither read
                        // nor changed.
                        val ticketModel = (resultTicket as SuccessState).data as TicketModel?
                        if (ticketModel != null) {
                            val items = ticketModel.items
                            SuccessState(
                                UiMapper.toTicketUI(
                                    TicketWithItemsModel(
                                        ticketModel,
                                        items
                                    ), 0
                                )
                            )
                        } else {
                            // A success carrying no ticket is returned as an empty SuccessState,
                            // not as an error.
                            SuccessState()
                        }
                    }
                }
            }
        }

    /**
     * Kind 0 builds an account transaction report, and any other kind builds a casino one, both
     * over value's start and end time.
     */
    suspend fun fetchTransactionReport(value: ClientReportValue) =
        when (kind) {
            0 -> {
                when (val result = repository.ticketScheduler.getAccountTransactionReport(
                    AccountTransactionReportRequest(value.startTime, value.endTime)
                )
                ) {

                    is ErrorState
                        -> ErrorState(result.error)

                    else
                        -> {
                        // Null data or null transfers both end as an empty list, so callers never
                        // receive a null list on success.
                        val totalTransferList = ((result as SuccessState).data as AccountTransactionsModel?)?.transfers
                        val mapTotalTransferList = totalTransferList?.map {
                            AccountTransferUI(
                                transactionId = it.transactionId,
                                date = it.date,
                                transactionType = it.transactionType,
                                transactionSubtype = it.transactionSubtype,
                                amount = it.amount,
                                currency = it.currency,
                                balanceType = it.balanceType,
                                tax = it.tax,
                            )
                        } ?: emptyList()

                        SuccessState(mapTotalTransferList)
                    }
                }
            }

            else -> {
                when (val result = repository.ticketScheduler.getCasinoTransactionReport(
                    CasinoTransactionReportRequest(value.startTime, value.endTime)
                )
                ) {

                    is ErrorState
                        -> ErrorState(result.error)

                    else
                        -> {
                        // The casino transfers may hold null fields; strings fall back to empty
                        // and the currency to a default CurrencyModel.
                        val totalTransferList = ((result as SuccessState).data as CasinoTransactionsModel?)?.transfers
                        val mapTotalTransferList = totalTransferList?.map {
                            CasinoTransferUI(
                                transactionId = it.transactionId.orEmpty(),
                                date = it.date,
                                transactionType = it.transactionType.orEmpty(),
                                amount = it.amount,
                                currency = it.currency ?: CurrencyModel(),
                                balanceType = it.balanceType.orEmpty(),
                                casinoGameId = it.casinoGameId.orEmpty(),
                                casinoGameName = it.casinoGameName.orEmpty(),
                                casinoProviderId = it.casinoProviderId.orEmpty(),
                                casinoProviderName = it.casinoProviderName.orEmpty(),
                                tax = it.tax,
                                amountAfterTax = it.amountAfterTax,
                            )
                        } ?: emptyList()
                        SuccessState(mapTotalTransferList)
                    }
                }
            }
        }

    /**
     * Forwards the given result, error or not, to the repository and always returns
     * SuccessState(Unit) to the caller.
     */
    suspend fun emitResult(result: SessionBase): SessionBase {
        repository.emitMessage(result)
        return SuccessState(Unit)
    }

    /**
     * Looks the ticket up by code, marks it as a temporary report that is neither scanned nor
     * current, and stores it with that code.
     */
    suspend fun saveTemporaryTicket(code: String) =
        when (val result = repository.ticketScheduler.getEventById(code)) {
            is ErrorState -> ErrorState(result.error)

            else -> {
                val ticketModel = (result as SuccessState).data as TicketModel?
                ticketModel?.run {
                    temporaryTicketCode = code
                    isReport = true
                    isTemporary = true
                    isScanned = false
                    isCurrent = false
                    repository.insertTicket(this)
                }
                // Reports success even when the lookup returned no ticket and nothing was
                // inserted.
                SuccessState(Unit)
            }
        }

    suspend fun updateBunkerStatus(value: UpdateBunkerStatusValue): SessionBase {
        // Reads the item through Room's suspending helper; an item that is not found ends the call
        // quietly as a success.
        val ticketItem = performSuspending(repository.ticketRepository.database.database, true, false, SqlQueryTask(value.ticketItemId, 8)) as TicketItemModel?
            ?: return SuccessState(Unit)

        ticketItem.run {
            // Toggles bunker and sets restBunkerFromSystem to the opposite of the new value; for
            // example false becomes bunker true and restBunkerFromSystem false.
            bunker = !bunker
            restBunkerFromSystem = !bunker

            // Writes back only this single changed item.
            repository.ticketRepository.database.insertItems(listOf(this))
        }

        return SuccessState()
    }

    suspend fun setScrollItemValue(value: EvtaVioSetScrollItemValue): SessionBase {
        // Stores the given scroll value for the ticket id through the same helper, and the result
        // is not checked.
        performSuspending(repository.ticketRepository.database.database, false, true, TicketScrollUpdate(value.value, value.ticketId))

        return SuccessState()
    }

    /**
     * Hands the whole ticket to replaceTicket and reports success without inspecting any outcome.
     */
    suspend fun updateTicket(ticketModel: TicketModel): SessionBase {
        repository.replaceTicket(ticketModel)
        return SuccessState(Unit)
    }

    /**
     * Builds the UI from locally held data only: the stored ticket and the item list returned for
     * its id.
     */
    suspend fun fetchTicketReport(value: FetchAndSaveTicketReportByIdModel): SessionBase {
        val existingTicket = repository.deleteTicket(value.ticketId) as TicketModel?
        @Suppress("UNCHECKED_CAST")
        val items = repository.updateTicket(value.ticketId) as List<TicketItemModel>

        return SuccessState(
            existingTicket?.let {
                UiMapper.createTicketUI(existingTicket, items, value.isReport, false)
            }
        )
    }
}
