/*
 * Fetches casino tournaments and joins them through CasinoTournamentApi, and returns each outcome
 * as a value of type Any instead of throwing. Single-tournament and join calls go through
 * ResponseMapper. The two list calls check the HTTP status themselves and map the body into
 * SuccessState. Every method catches exceptions and returns an ErrorState wrapping
 * ExceptionError2.
 */
package app.account

import app.api.CasinoTournamentApi
import be.evvaria.meridianbet.core.api.dto.request.GetCasinoTournamentPlayersRequest
import be.evvaria.meridianbet.core.api.dto.request.GetCasinoTournamentRequest
import be.evvaria.meridianbet.core.api.dto.request.GetCasinoTournamentsRequest
import be.evvaria.meridianbet.core.api.dto.request.JoinCasinoTournamentRequest
import be.evvaria.meridianbet.core.api.dto.response.CasinoTournamentPlayersResponse
import be.evvaria.meridianbet.core.api.dto.response.casinotournaments.CasinoTournamentsResponse
import app.core.model.ExceptionError as ExceptionError2
import app.result.ErrorState
import app.result.SuccessState
import core.mapping.ResponseMapper
import retrofit2.Retrofit

class CasinoTournamentService(
    val api: CasinoTournamentApi,
    retrofit: Retrofit
) {

    suspend fun getTournament(param: GetCasinoTournamentRequest): Any {
        try {
            // Only the id, betshopId and accountId fields of the request are sent, as separate
            // arguments.
            val response = api.getTournament(param.id, param.betshopId, param.accountId)
            return ResponseMapper(response).toErrorResult()

        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
    }

    suspend fun getTournamentPlayers(param: GetCasinoTournamentPlayersRequest): Any {
        try {
            val response = api.getTournamentPlayers(param.id)
            // Only a successful status leads to mapping; any other status falls through to the
            // generic error below.
            if (response.isSuccessful) {
                // A successful response with no body is treated as an empty list, so mapping still
                // runs and yields a SuccessState.
                val list = response.body() ?: listOf()

                // The rewards and accountId from the request go to the response object before the
                // player list is mapped.
                return SuccessState(
                    CasinoTournamentPlayersResponse(
                        param.rewards,
                        param.accountId
                    ).map(list)
                )
            }
            // The error carries a fresh Exception with no message, so an unsuccessful status
            // cannot be told apart by its exception text.
            return ErrorState(ExceptionError2(Exception()))
        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
    }

    suspend fun getTournaments(param: GetCasinoTournamentsRequest): Any {
        try {
            val response = api.getTournaments(param.betshopId, param.accountId)
            if (response.isSuccessful) {
                // A missing body becomes an empty list here too.
                val list = response.body() ?: listOf()

                return SuccessState(CasinoTournamentsResponse().map(list))
            }
            return ErrorState(ExceptionError2(Exception()))
        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
    }

    suspend fun joinTournament(param: JoinCasinoTournamentRequest): Any {
        try {
            // The whole request object is sent as one argument.
            val response = api.joinTournament(param)
            return ResponseMapper(response).toErrorResult()

        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
    }
}
