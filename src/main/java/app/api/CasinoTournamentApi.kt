/*
 * Declares the Retrofit service for casino tournaments. It lists tournaments and reads a single
 * one for a betshop and account pair, joins a tournament, and reads a tournament's players. Paths
 * starting with a slash resolve from the host root and drop any path in the base URL. The v2 paths
 * are appended to that base path, so the two groups can land under different prefixes.
 */
package app.api

import be.evvaria.meridianbet.core.api.dto.request.JoinCasinoTournamentRequest
import be.evvaria.meridianbet.core.api.dto.response.EmptyResponse
import be.evvaria.meridianbet.core.api.dto.response.casinotournaments.CasinoTournamentResponse
import be.evvaria.meridianbet.core.api.dto.response.casinotournaments.CasinoTournamentsPayload
import be.evvaria.meridianbet.core.api.dto.response.casinotournaments.PlayerPayload

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CasinoTournamentApi {

    /**
     * The server answers with a bare JSON array rather than a wrapper object, hence the List type.
     */
    @GET("v2/tournaments")
    suspend fun getTournaments(
        @Query("betshopId") betshopId: Int,
        @Query("accountId") accountId: Int,
    ): Response<List<CasinoTournamentsPayload>>

    /**
     * Root-relative path; the whole join data travels in the body and the reply body is read as
     * EmptyResponse.
     */
    @POST("/api/join-tournament")
    suspend fun joinTournament(
        @Body joinRequest: JoinCasinoTournamentRequest,
    ): Response<EmptyResponse>

    /**
     * Only the tournament id is sent, with no betshop or account context, unlike the v2 reads.
     */
    @GET("/api/tournaments/{id}/players")
    suspend fun getTournamentPlayers(@Path("id") id: Int): Response<List<PlayerPayload>>

    /**
     * Single-tournament form of getTournaments, taking the same betshop and account query pair.
     */
    @GET("v2/tournaments/{id}")
    suspend fun getTournament(
        @Path("id") id: Int,
        @Query("betshopId") betshopId: Int,
        @Query("accountId") accountId: Int,
    ): Response<CasinoTournamentResponse>
}
