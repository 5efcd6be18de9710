/*
 * Sends a cash-out request for a ticket and turns the server's answer into either payout details
 * or a specific error. cashOut sends the request through ticketScheduler. It then waits a delay
 * given by the server, takes the local ticket through deleteTicket, and reloads the ticket
 * details. It compares their status and cash-out amount to pick the result. On failure or a
 * changed amount it refreshes the stored ticket report through ticketReportUseCase. signIn
 * validates, signs in and then returns a cipher from BiometricSampleStore. The three constructor
 * dependencies are typed Any and cast to concrete types at each use, so a wrong type fails with
 * ClassCastException only when that path runs.
 */
package app.cashout2

import app.casino.RegistrationValidator
import app.constants.ErrorCodeConstants
import app.coroutine.resume2.TicketReportUseCase
import app.core.model.ApiError as ApiError2
import app.core.model.CashOutAmountChanged
import app.core.model.CashOutAmountChanged.INSTANCE as CashOutAmountChanged
import app.core.model.CashOutNotAllowed
import app.core.model.CashOutNotAllowed.INSTANCE as CashOutNotAllowed
import app.core.model.FormErrorBase
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.AuthSessionChecker
import app.storage.BiometricSampleStore
import app.storage.TicketSyncManager
import be.evvaria.meridianbet.core.api.dto.request.CashOutRequest
import be.evvaria.meridianbet.core.modelui.PayoutDetailsUI
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import app.base.BaseRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ticketsUseCase is cast to TicketSyncManager or AuthSessionChecker, and ticketReportUseCase to
 * TicketReportUseCase or RegistrationValidator, depending on the method.
 */
class CashOutUseCase(
    val ticketsUseCase: Any,
    val ticketReportUseCase: Any,
    val payinDelegate: Any,
) : BaseRepository() {

    suspend fun cashOut(requestCashOutValue: RequestCashOutValue): SessionBase {
        val reports = ticketReportUseCase as TicketReportUseCase
        val tickets = ticketsUseCase as TicketSyncManager

        // Only amount and changeOption go into the request body; ticketId is passed separately as
        // the target.
        val cashOutRequest = CashOutRequest(requestCashOutValue.amount, requestCashOutValue.changeOption)

        return when (val response = tickets.ticketScheduler.putCashOut(requestCashOutValue.ticketId, cashOutRequest)) {
            is ErrorState -> {
                // Before the error is returned, the local ticket may be taken and its report
                // refreshed, depending on the error code.
                saveTicketReportIfNeeded(requestCashOutValue, response.error)
                ErrorState(response.error)
            }
            else -> {
                // The success payload is read as a number of seconds; null gives 0.
                val delayAfterCashOut: Long = ((response as SuccessState).data as Long? ?: 0L)
                // Waits one extra second on top of the server delay, so a payload of 3 waits 4000
                // ms and null waits 1000 ms.
                delay(delayAfterCashOut*1000+1000)

                // The result of deleteTicket is kept as the ticket's state before the cash out,
                // for comparing amounts and reading isScanned.
                val ticketBeforeUpdate = tickets.deleteTicket(requestCashOutValue.ticketId) as TicketModel?

                when (val response2 = tickets.ticketScheduler.getTicketDetails(requestCashOutValue.ticketId)) {
                    is ErrorState -> ErrorState(response2.error)
                    else -> {
                        // Fresh details decide the outcome: a paid-out or winning status succeeds,
                        // a missing amount is not allowed, and a changed amount is reported.
                        val ticket = (response2 as SuccessState).data as TicketModel?
                        if ((ticket?.status == "PAID_OUT") || ticket?.status == "WINNER") {
                            // Only a scanned previous ticket is rewritten and saved locally.
                            revokeCashOut(ticketBeforeUpdate)
                            // The refresh runs on its own, and the payout result is returned
                            // without waiting for it.
                            GlobalScope.launch {
                                tickets.refreshTickets()
                            }
                            // The ticket is non-null here because its status matched, so the
                            // not-null assertion on id cannot fail.
                            SuccessState(
                                PayoutDetailsUI(
                                    ticket?.id!!,
                                    ticket.payout, com.bumptech.glide.e_2.g,
                                )
                            )
                        } else {
                            if (ticket?.cashOutAmount != null) {
                                // The amount is unchanged only if it equals the previous one; a
                                // null previous ticket always counts as changed.
                                if (ticket.cashOutAmount != ticketBeforeUpdate?.cashOutAmount) {
                                    // The report is refetched so the stored ticket shows the new
                                    // cash-out amount.
                                    val fetchModel = FetchAndSaveTicketReportByIdModel(requestCashOutValue.ticketId, true, false, ticketBeforeUpdate?.isScanned?:false)
                                    reports.fetchAndSaveTicketReport(fetchModel)
                                    ErrorState(CashOutAmountChanged)
                                }else{
                                    revokeCashOut(ticketBeforeUpdate)
                                    GlobalScope.launch {
                                        tickets.refreshTickets()
                                    }
                                    SuccessState(
                                        PayoutDetailsUI(
                                            ticket?.id!!,
                                            ticket.payout, com.bumptech.glide.e_2.g,
                                        )
                                    )
                                }
                            } else {
                                // A null ticket or a null cash-out amount both end up here.
                                val fetchModel = FetchAndSaveTicketReportByIdModel(requestCashOutValue.ticketId, true, false, ticketBeforeUpdate?.isScanned?:false)
                                reports.fetchAndSaveTicketReport(fetchModel)
                                ErrorState(CashOutNotAllowed)
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Marks a scanned ticket as paid out with a revoked cash out and saves it locally. */
    suspend fun revokeCashOut(betTicketModel: TicketModel?) {
        // A null or unscanned ticket is left untouched.
        if (betTicketModel?.isScanned == true) {
            betTicketModel.status = "PAID_OUT"
            betTicketModel.subStatus = "CASH_OUT_REVOKE"
            (ticketsUseCase as TicketSyncManager).saveTicket(betTicketModel)
        }
    }

    suspend fun saveTicketReportIfNeeded(requestCashOutValue: RequestCashOutValue, error: FormErrorBase) {
        // deleteTicket runs for every error, even when no report is fetched afterwards.
        val ticketBeforeUpdate = (ticketsUseCase as TicketSyncManager).deleteTicket(requestCashOutValue.ticketId) as TicketModel?
        if (error is ApiError2) {
            // Only API errors whose code is in cashOutErrors trigger a report fetch; other errors
            // only pass through.
            if (error.errorResponse.getErrorCode() in ErrorCodeConstants.cashOutErrors) {
                val fetchModel = FetchAndSaveTicketReportByIdModel(requestCashOutValue.ticketId, true, false, ticketBeforeUpdate?.isScanned?:false)
                (ticketReportUseCase as TicketReportUseCase).fetchAndSaveTicketReport(fetchModel)
            }
        }
    }

    /**
     * Returns an ErrorState from validation or sign-in, or the created cipher on success.
     */
    suspend fun signIn(signInValue: SignInValue): Any {
        return when (val response = (ticketReportUseCase as RegistrationValidator).validateSignIn(signInValue)) {
            is ErrorState -> ErrorState(response.error)
            else -> when (val response2 = (ticketsUseCase as AuthSessionChecker).getAuth().signIn(signInValue)) {
                is ErrorState -> ErrorState(response2.error)
                else -> {
                    payinDelegate as BiometricSampleStore
                    // The cipher is the return value of a successful sign-in.
                    BiometricSampleStore.createCipher()
                }
            }
        }
    }
}
