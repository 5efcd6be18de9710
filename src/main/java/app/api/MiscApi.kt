/*
 * Declares a Retrofit service that groups unrelated calls: a match check on a fixed external host,
 * streaming lookups by event and sport, and two @Url lookups that take their key headers per call.
 * The match check returns the raw OkHttp body without decoding it, and the other methods map to
 * their response types.
 */
package app.api

import be.evvaria.meridianbet.core.api.dto.response.bouncer.BouncerResponse
import be.evvaria.meridianbet.core.api.dto.response.cpf.CpfConsultApiResponse
import be.evvaria.meridianbet.core.api.dto.response.streaming.GetStreamingByEventResponse
import be.evvaria.meridianbet.core.api.dto.response.streaming.GetStreamingEventsResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MiscApi {
    /**
     * The absolute URL bypasses the base URL. The raw ResponseBody is left undecoded and must be
     * read or closed by the caller, as OkHttp requires.
     */
    @GET("https://mc.service.example/matchCheck.php/")
    suspend fun getMatchCheck(
        @Query("match") match: Long,
    ): Response<ResponseBody>


    /**
     * Both streamId and streamType fill path segments, and csid goes as a query value.
     */
    @GET("stream/{streamId}/{streamType}")
    suspend fun getStreamingByEvent(
        @Path("streamId") streamId: String,
        @Path("streamType") streamType: String,
        @Query("csid") csid: String,
    ): Response<GetStreamingByEventResponse>

    /**
     * The code parameter carries a two-letter country code and device names the client type; both
     * are plain query strings.
     */
    @GET("events/{sportId}")
    suspend fun getStreamingEvents(
        @Path("sportId") sportId: Long,
        @Query("code") codeIso2: String,
        @Query("device") device: String,
    ): Response<GetStreamingEventsResponse>

    /**
     * The key is passed per call as x-api-key instead of being fixed on the client, and the caller
     * builds the whole address.
     */
    @GET
    suspend fun getBouncerDetails(
        @Header("x-api-key") key: String,
        @Url url: String,
    ): Response<BouncerResponse>

    /**
     * Here the key goes into the Authorization header, with the order of url and header parameters
     * reversed relative to getBouncerDetails.
     */
    @GET
    suspend fun getCpfConsult(
        @Url url: String,
        @Header("Authorization") key: String,
    ): Response<CpfConsultApiResponse>
}
