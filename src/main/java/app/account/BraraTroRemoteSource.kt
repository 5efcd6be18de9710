/*
 * Each method sends one request through the injected API service and returns the toErrorResult()
 * value of a ResponseMapper built from the response. Any Exception thrown by the call or the
 * mapping is caught and returned as an ErrorState wrapping an ExceptionError2. Callers get Any
 * either way and must tell the two outcomes apart by type.
 */
package app.account

import app.core.model.ExceptionError as ExceptionError2
import app.result.ErrorState
import be.evvaria.meridianbet.core.api.dto.request.AddBraraTroToTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.RemoveBraraTroFromTicketRequest
import core.mapping.ResponseMapper
import retrofit2.Retrofit
import app.api.ApiService as MeridianApiService

class BraraTroRemoteSource(
    private val braraTroService: MeridianApiService,
    retrofit: Retrofit
) {

    suspend fun removeBraraTro(ticketId: Int): Any {
        return try {
            ResponseMapper(braraTroService.removeBraraTroFromTicket(RemoveBraraTroFromTicketRequest(ticketId)))
                .toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun getBoostForTicket(leagueId: Long): Any {
        return try {
            ResponseMapper(braraTroService.getBraraTroByLeague(leagueId)).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun fetchBoostConfig(): Any {
        return try {
            ResponseMapper(braraTroService.getBraraTroHome()).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun addBetBoosts(list: List<*>?): Any {
        return try {
            // A null list fails the cast to a non-null List<String> and throws before any request
            // is sent, so the catch below returns it as an ErrorState. Generic erasure means the
            // element types are not checked at this cast.
            ResponseMapper(braraTroService.addBraraTroToTicket(@Suppress("UNCHECKED_CAST") AddBraraTroToTicketRequest(list as List<String>))).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }
}
