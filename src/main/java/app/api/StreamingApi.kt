/*
 * Fetches stream links, tokens, event lists and match tracker events through suspending GET calls,
 * each returning a Response to check for success. All but one take a full @Url built by the
 * caller, so these endpoints are not tied to one base URL.
 */
package app.api

import be.evvaria.meridianbet.core.api.dto.response.arenastream.AllStreamEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.arenastream.AllStreamSingleEventStreamResponse
import be.evvaria.meridianbet.core.api.dto.response.arenastream.ArenaStreamForEventResponse
import be.evvaria.meridianbet.core.api.dto.response.arenastream.ArenaStreamTokenResponse
import be.evvaria.meridianbet.core.api.dto.response.arenastream.InFrontStreamLinkResponse
import be.evvaria.meridianbet.core.api.dto.response.arenastream.LSportMatchTrackerEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.streaming.StreamingInfoResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface StreamingApi {

    @GET
    suspend fun getArenaStreamForEvent(@Url url: String): Response<ArenaStreamForEventResponse>

    @GET
    suspend fun getAllStreamEvents(@Url url: String): Response<AllStreamEventsResponse>

    @GET
    suspend fun getInFrontStreamLink(@Url url: String): Response<InFrontStreamLinkResponse>

    @GET
    suspend fun getArenaStreamToken(@Url url: String): Response<ArenaStreamTokenResponse>

    /**
     * This is the only fixed path. Because it has no leading slash, it is resolved against the
     * base URL of the Retrofit instance that creates this interface.
     */
    @GET("odds_json_group.json")
    suspend fun getStreamingInfo(): Response<StreamingInfoResponse>

    @GET
    suspend fun getLSportMatchTrackerEvents(@Url url: String): Response<LSportMatchTrackerEventsResponse>

    @GET
    suspend fun getAllStreamSingleEventStream(@Url url: String): Response<AllStreamSingleEventStreamResponse>
}
