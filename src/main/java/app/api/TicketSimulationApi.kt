/*
 * Declares a Retrofit service for ticket simulation and checking, plus an express-betting OAuth
 * lookup. Except for the OAuth call, each method takes the Authorization token and Accept-Language
 * value as per-call headers, so the caller must hold both before calling. All paths begin with a
 * slash and so resolve from the host root of the base URL.
 */
package app.api

import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.api.dto.response.expressbetting.ExpressOauthResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketPayloadSimulation2
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketResponseForSimulation
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketSimulationListResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketSimulationResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketsReportResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TicketSimulationApi {

    /**
     * Reads the active simulated tickets with no paging.
     */
    @GET("/api/simulations/active-tickets")
    suspend fun getActiveTickets(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String
    ): Response<TicketSimulationListResponse>

    /**
     * Uses POST even though it reads, because the filter travels in a ClientReportRequest body.
     * size and offset page the results as query values.
     */
    @POST("/api/simulations/resulted-tickets")
    suspend fun getResultedTickets(
        @Query("size") size: Int,
        @Query("offset") offset: Int,
        @Body body: ClientReportRequest,
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String
    ): Response<TicketsReportResponse>

    /**
     * Sends the ticket for checking and decodes the reply as TicketResponseForSimulation.
     */
    @POST("/api/ticket-check")
    suspend fun checkTicket(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String,
        @Body ticket: TicketPayloadSimulation2
    ): Response<TicketResponseForSimulation>

    /**
     * Same route, headers, body and reply type as checkTicket.
     */
    @POST("/api/ticket-check")
    suspend fun checkTicketAlt(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String,
        @Body ticket: TicketPayloadSimulation2
    ): Response<TicketResponseForSimulation>

    /**
     * Shares the body type with the check calls but posts to the simulate route and decodes into
     * TicketSimulationResponse.
     */
    @POST("/api/simulate")
    suspend fun simulateTicket(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String,
        @Body ticket: TicketPayloadSimulation2
    ): Response<TicketSimulationResponse>

    /**
     * The access token, market id and client app all travel as query values in the URL, and no
     * Authorization header is sent.
     */
    @GET("/api/oauth")
    suspend fun getExpressOauth(
        @Query("accessToken") accessToken: String,
        @Query("market_id") marketId: String,
        @Query("client_app") clientApp: String
    ): Response<ExpressOauthResponse>
}
