/*
 * Sends auto cash-out changes and cash-out refreshes through the scheduler held by
 * TicketSyncManager, then may refetch the ticket report. Each method first takes the value
 * returned by syncManager.deleteTicket for the ticket id, cast to TicketModel?, and treats it as
 * the previous ticket. That ticket's isReport, isTemporary and isScanned flags feed the refetch,
 * with defaults when it is null. An ErrorState from the scheduler comes back as a new ErrorState
 * with the same error, and no refetch runs. Within this class, refreshCashOut is reached only from
 * refreshCashOutAmount's error path.
 */
package app.betting

import app.constants.ErrorCodeConstants
import app.coroutine.resume2.TicketReportUseCase
import app.core.model.FormErrorBase as AccountResult
import app.core.model.ApiError as ApiError2
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.TicketSyncManager
import be.evvaria.meridianbet.core.api.dto.request.UpdateAutoCashOutRequest
import be.evvaria.meridianbet.core.usecase.model.AddAutoCashOutValue
import be.evvaria.meridianbet.core.usecase.model.DeleteAutoCashOutValue
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue
import app.base.BaseRepository
import be.evvaria.meridianbet.core.room.model.TicketModel

/**
 * Handles cashout API calls and, when requested, calls
 * fetchAndSaveTicketReport after a mutation.
 */
class AutoCashOutRepository(
    private val syncManager: TicketSyncManager,
    private val reportUseCase: TicketReportUseCase,
) : BaseRepository() {

    /**
     * Refetches the report only for an ApiError2 whose error code is in
     * ErrorCodeConstants.cashOutErrors. For any other error the method does nothing beyond the
     * deleteTicket call, which runs first in every case.
     */
    suspend fun refreshCashOut(value: RefreshCashOutValue, error: AccountResult) {
        val ticketUI     = value.ticketUI
        val oldTicket    = syncManager.deleteTicket(ticketUI.ticketId) as TicketModel?
        if (error is ApiError2 && ErrorCodeConstants.cashOutErrors.contains(error.errorResponse.getErrorCode())) {
            reportUseCase.fetchAndSaveTicketReport(
                FetchAndSaveTicketReportByIdModel(
                    ticketId     = value.ticketUI.ticketId,
                    isReport     = true,
                    isTemporary  = false,
                    isScanned    = oldTicket?.isScanned ?: false
                )
            )
        }
    }

    suspend fun addAutoCashOut(
        value: AddAutoCashOutValue,
    ): SessionBase {
        val oldTicket = syncManager.deleteTicket(value.ticketId) as TicketModel?
        val request = UpdateAutoCashOutRequest(
            ticketId          = value.ticketId,
            minimalCashOut    = value.minimalCashOut
        )
        // A missing cached ticket or a null automaticCashOutAmount selects updateCashOutSettings.
        // For example, a cached ticket with automaticCashOutAmount 5.0 goes to updateAutoCashOut
        // instead.
        val result = when (oldTicket?.automaticCashOutAmount) {
            null -> syncManager.ticketScheduler.updateCashOutSettings(request)
            else -> syncManager.ticketScheduler.updateAutoCashOut(request)
        }
        if (result is ErrorState) return ErrorState(result.error)

        // With no cached ticket, the refetch falls back to isReport true, isTemporary false and
        // isScanned false. The refetch's own outcome is never checked before SuccessState is
        // returned.
        if (value.shouldFetch) {
            reportUseCase.fetchAndSaveTicketReport(
                FetchAndSaveTicketReportByIdModel(
                    ticketId = value.ticketId,
                    isReport = oldTicket?.isReport ?: true,
                    isTemporary = oldTicket?.isTemporary ?: false,
                    isScanned = oldTicket?.isScanned ?: false
                )
            )
        }
        return SuccessState(Unit)
    }

    suspend fun deleteAutoCashOut(
        value: DeleteAutoCashOutValue,
    ): SessionBase {
        val oldTicket = syncManager.deleteTicket(value.ticketId) as TicketModel?
        // The old ticket is read before removal so its flags survive for the refetch below.
        // getPayoutInfo is TicketApi's DELETE of the ticket's auto cash-out.
        val result = syncManager.ticketScheduler.getPayoutInfo(value.ticketId)
        // A failed delete returns here, so the report is not refetched.
        if (result is ErrorState) return ErrorState(result.error)

        if (value.shouldFetch) {
            reportUseCase.fetchAndSaveTicketReport(
                FetchAndSaveTicketReportByIdModel(
                    ticketId = value.ticketId,
                    isReport = oldTicket?.isReport ?: true,
                    isTemporary = oldTicket?.isTemporary ?: false,
                    isScanned = oldTicket?.isScanned ?: false
                )
            )
        }
        return SuccessState(Unit)
    }

    suspend fun refreshCashOutAmount(
        value: RefreshCashOutValue,
    ): SessionBase {
        // getTicketByCode is TicketApi's GET of the ticket's cash-out offer.
        val result = syncManager.ticketScheduler.getTicketByCode(value.ticketUI.ticketId)
        when (result) {
            is ErrorState   -> {
                refreshCashOut(value, result.error)
                return ErrorState(result.error)
            }
            is SuccessState -> {
                    // On success, the offered amount is written onto the cached ticket and saved
                    // back. With no cached ticket, nothing is stored.
                    val ticketModel = syncManager.deleteTicket(value.ticketUI.ticketId) as TicketModel?
                    ticketModel?.let {
                        // The cast throws at runtime if result.data is a non-null value of another
                        // type.
                        it.cashOutAmount = result.data as Double?
                        syncManager.saveTicket(it)
                    }
            }
            else -> {}
        }
        // The result carries the unchanged ticketUI from the input, not the updated TicketModel. A
        // result that is neither ErrorState nor SuccessState also ends here as success.
        return SuccessState(value.ticketUI)
    }
}
