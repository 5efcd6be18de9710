/*
 * Wraps ApiService calls for tickets, reports, cash-out and selections in suspend methods. Each
 * method makes exactly one service call and passes the response to ResponseMapper.toErrorResult,
 * returning that value. Any Exception thrown by the call or by the mapping is caught in the same
 * try expression and returned as an ErrorState wrapping an ExceptionError. The class holds no
 * state besides the service reference, so its methods need no call order and share nothing between
 * calls. Method names often differ from the service endpoint they invoke, and the call inside each
 * body is what actually runs.
 */
package app.account

import app.api.ApiService as MeridianApiService
import be.evvaria.meridianbet.core.api.dto.request.AccountTransactionReportRequest
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.CashOutRequest
import be.evvaria.meridianbet.core.api.dto.request.CasinoTransactionReportRequest
import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.api.dto.request.PayoutRetailTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.PrideRoRequestV3
import be.evvaria.meridianbet.core.api.dto.request.UpdateAutoCashOutRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.AddPellaDexToTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.RemovePellaDexToTicketRequest
import app.core.model.ExceptionError
import app.result.ErrorState
import core.mapping.ResponseMapper
import retrofit2.Retrofit

/**
 * Wraps each ApiService call so that callers never see an exception. Every method returns
 * either the mapped response or an ErrorState, and callers branch on that result.
 */
class TicketApi(val service: MeridianApiService, retrofit: Retrofit) {


    /**
     * Calls getCasinoPromotionProgressReport. Because the try is used as an expression, the
     * function returns either the mapped value or the ErrorState from the catch, and its return
     * type is inferred from both branches.
     */
    suspend fun getBalanceHistory() = try {
        val response = service.getCasinoPromotionProgressReport()
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * The request is posted unchanged to postAccountTransactionReport, so building and validating
     * it is left to the caller.
     */
    suspend fun getAccountTransactionReport(request: AccountTransactionReportRequest) = try {
        val response = service.postAccountTransactionReport(request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Posts the CasinoTransactionReportRequest to postCasinoTransactionReport with no changes.
     */
    suspend fun getCasinoTransactionReport(request: CasinoTransactionReportRequest) = try {
        val response = service.postCasinoTransactionReport(request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Sends the ClientReportRequest to postTicketReport.
     */
    suspend fun getClientReport(request: ClientReportRequest) = try {
        val response = service.postTicketReport(request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Takes no arguments and reads getCurrentTicket. The next method reads getCurrentTicketRaw
     * instead, so the two differ only in which service method supplies the response.
     */
    suspend fun getConfig() = try {
        val response = service.getCurrentTicket()
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    suspend fun getTerminalInfo() = try {
        val response = service.getCurrentTicketRaw()
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Reads getNextTicket with no parameters.
     */
    suspend fun getOpenTickets() = try {
        val response = service.getNextTicket()
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * The id is forwarded as is to getTicketReport. An empty or unknown id still reaches the
     * service, and any exception that results comes back as an ErrorState.
     */
    suspend fun getTicketDetails(id: String) = try {
        val response = service.getTicketReport(id)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    suspend fun getRetailSession() = try {
        val response = service.getRecommendedTickets()
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Forwards the id to getTemporaryTicket.
     */
    suspend fun getEventById(id: String) = try {
        val response = service.getTemporaryTicket(id)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Passes the PayoutRetailTicketRequest straight to payoutRetailTicket.
     */
    suspend fun payoutRetailTicket(request: PayoutRetailTicketRequest) = try {
        val response = service.payoutRetailTicket(request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Reads getRejectedTicket, which takes no parameters.
     */
    suspend fun getAgentInfo() = try {
        val response = service.getRejectedTicket()
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Sends the request to removeCustomBetFromTicket.
     */
    suspend fun removePellaDexFromTicket(request: RemovePellaDexToTicketRequest) = try {
        val response = service.removeCustomBetFromTicket(request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * This sends the AddSelectionRequest to removeSelectionFromTicket. The addSelection method
     * further down is the one that calls addSelectionToTicketV3 with the same request type.
     */
    suspend fun addSelectionBatch(request: AddSelectionRequest) = try {
        val response = service.removeSelectionFromTicket(request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Calls removeSystemFromTicket with no arguments.
     */
    suspend fun getClientSummary() = try {
        val response = service.removeSystemFromTicket()
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Calls replayLastTicket, which takes no input.
     */
    suspend fun getDrawResults() = try {
        val response = service.replayLastTicket()
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * The code goes unchanged to replayTicket.
     */
    suspend fun getTicketStatus(code: String) = try {
        val response = service.replayTicket(code)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Forwards the request to setTicketPayinMethod.
     */
    suspend fun updateTicketPayinMethod(request: UpdateTicketPayinMethodRequest) = try {
        val response = service.setTicketPayinMethod(request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Passes the SubmitTicketRequest to submitTicket, so a failure while sending surfaces as an
     * ErrorState rather than an exception.
     */
    suspend fun submitTicket(request: SubmitTicketRequest) = try {
        val response = service.submitTicket(request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Calls createTemporaryTicket with no arguments.
     */
    suspend fun getSettings() = try {
        val response = service.createTemporaryTicket()
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * The id is passed to deleteAutoCashOut.
     */
    suspend fun getPayoutInfo(id: String) = try {
        val response = service.deleteAutoCashOut(id)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Sends a single selection through addSelectionToTicketV3. For several requests at once,
     * placeBets below uses addSelectionsToTicket.
     */
    suspend fun addSelection(request: AddSelectionRequest) = try {
        val response = service.addSelectionToTicketV3(request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Calls acceptTicket with no arguments.
     */
    suspend fun getSessionInfo() = try {
        val response = service.acceptTicket()
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Sends the request to addCustomBetToTicket.
     */
    suspend fun addPellaDexToTicket(request: AddPellaDexToTicketRequest) = try {
        val response = service.addCustomBetToTicket(request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Both this method and updateAutoCashOut take an UpdateAutoCashOutRequest. This one goes to
     * createAutoCashOut, while the other goes to updateAutoCashOut.
     */
    suspend fun updateCashOutSettings(request: UpdateAutoCashOutRequest) = try {
        val response = service.createAutoCashOut(request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    suspend fun updateAutoCashOut(request: UpdateAutoCashOutRequest) = try {
        val response = service.updateAutoCashOut(request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Looks up by code through getCashOut.
     */
    suspend fun getTicketByCode(code: String) = try {
        val response = service.getCashOut(code)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Calls deleteTicket with no arguments.
     */
    suspend fun getLimits() = try {
        val response = service.deleteTicket()
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * The cast to List<AddSelectionRequest> is unchecked because of type erasure. At runtime only
     * the List type is verified, so the caller must pass only AddSelectionRequest items; for
     * example, a list holding a String is not rejected at this line.
     */
    suspend fun placeBets(bets: ArrayList<*>) = try {
        val response = @Suppress("UNCHECKED_CAST") service.addSelectionsToTicket(bets as List<AddSelectionRequest>)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Sends the id and the CashOutRequest together to putCashOut.
     */
    suspend fun putCashOut(id: String, request: CashOutRequest) = try {
        val response = service.putCashOut(id, request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Forwards the PrideRoRequestV3 to setPrideRo.
     */
    suspend fun submitPrideRo(request: PrideRoRequestV3) = try {
        val response = service.setPrideRo(request)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * The index is passed straight to setSplitNumber. No range check is made here, so zero,
     * negative or large values are all left to the service to handle.
     */
    suspend fun getTicketAt(index: Int) = try {
        val response = service.setSplitNumber(index)
        ResponseMapper(response).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }
}
