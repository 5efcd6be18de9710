/*
 * Sends ticket requests through the simulation API and returns Any: the mapped response on
 * success, or an ErrorState wrapping any thrown Exception. Most methods read the token from
 * TicketState.ticketLabel and the language from LanguageUtil.selectedLanguage() at call time, so
 * both must be set before calling. sendTicketRequest instead takes both from its caller.
 */
package app.account

import app.api.TicketSimulationApi
import app.core.model.ExceptionError as ExceptionError2
import app.result.ErrorState
import app.session2.TicketState
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketPayloadSimulation2
import core.mapping.ResponseMapper
import retrofit2.Retrofit

class TicketRemoteSource(
    private val ticketService: TicketSimulationApi,
    retrofit: Retrofit
) {

    /**
     * The offset is always sent as 0; label and language are read from shared state at call time, so
     * changing them between pages changes later requests.
     */
    suspend fun sendClientReport(request: ClientReportRequest, page: Int): Any {
        return try {
            // The page argument is sent as the size parameter, not as a page index.
            ResponseMapper(
                ticketService.getResultedTickets(
                    size = page,
                    offset = 0,
                    body = request,
                    token = TicketState.ticketLabel,
                    lang = LanguageUtil.selectedLanguage()
                )
            ).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    /**
     * This sends the same token, language and simulation object as validateTicketPayload and
     * simulateTicketPayload. The three differ only in the endpoint they call, which here is
     * simulateTicket.
     */
    suspend fun previewTicketPayload(simulation: TicketPayloadSimulation2): Any {
        return try {
            ResponseMapper(
                ticketService.simulateTicket(
                    token = TicketState.ticketLabel,
                    lang = LanguageUtil.selectedLanguage(),
                    ticket = simulation
                )
            ).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    /**
     * Unlike the other methods, this takes the token and language from the caller and reads no
     * shared state. The arguments reach getExpressOauth by position, in the order label, language,
     * token.
     */
    suspend fun sendTicketRequest(ticketLabel: String, lang: String, token: String): Any {
        return try {
            ResponseMapper(ticketService.getExpressOauth(ticketLabel, lang, token)).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun validateTicketPayload(simulation: TicketPayloadSimulation2): Any {
        return try {
            ResponseMapper(
                ticketService.checkTicket(
                    token = TicketState.ticketLabel,
                    lang = LanguageUtil.selectedLanguage(),
                    ticket = simulation
                )
            ).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    /**
     * Despite its name, this calls checkTicketAlt rather than simulateTicket.
     */
    suspend fun simulateTicketPayload(simulation: TicketPayloadSimulation2): Any {
        return try {
            ResponseMapper(
                ticketService.checkTicketAlt(
                    token = TicketState.ticketLabel,
                    lang = LanguageUtil.selectedLanguage(),
                    ticket = simulation
                )
            ).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    /**
     * Despite its name, this calls getActiveTickets and sends only the shared token and language.
     */
    suspend fun fetchSimulationOptions(): Any {
        return try {
            ResponseMapper(
                ticketService.getActiveTickets(
                    token = TicketState.ticketLabel,
                    lang = LanguageUtil.selectedLanguage()
                )
            ).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }
}
