/*
 * Loads streaming data from the service into shared caches, and skips any load made less than 50
 * seconds after the last one. fetchNewViewModel loads one sport's playback list, stores an
 * event-id-to-stream-id map for that sport and stamps the fetch time. When shouldDelay is set, it
 * waits 60 seconds and runs again, so the refresh repeats until a load fails. fetcheNewViewModel1
 * loads the streaming config and stores a stream URL for each live entry that lists the configured
 * website. Each path returns SuccessState(Unit) on success or when skipped, and an ErrorState
 * carrying the service error otherwise.
 */
package app.lordenia

import app.core.model.ErrorCode
import app.base.BaseRepository
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.FavoriteCache
import app.session2.StreamUrlInfo
import app.session2.WsStreamCache
import app.storage.CoroutineHolder
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.util.CountryCodeConverter
import be.evvaria.meridianbet.common.util.convertToLong
import be.evvaria.meridianbet.core.api.dto.response.streaming.GetStreamingEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.streaming.StreamingInfoResponse
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveLordeNiaStreamingValue
import java.util.Date
import kotlinx.coroutines.delay

class StreamingRepository(private val service: CoroutineHolder) : BaseRepository() {

    suspend fun fetchNewViewModel(value: FetchAndSaveLordeNiaStreamingValue): SessionBase {
        val currentTime = Date().time
        // A sport with no recorded time counts as 0, so its first call always loads.
        val last = FavoriteCache.favoritesByKey[value.sportId] as Long? ?: 0L

        // Skip the request if this sport was fetched less than 50 seconds ago
        if ((currentTime - last) < 50000) return SuccessState(Unit)

        val config = com.bumptech.glide.RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")
        // Converts the ISO3 home country code to ISO2, falling back to an empty string when there
        // is no mapping.
        val countryCode = CountryCodeConverter.iso3CountryCodeToIso2CountryCode(config.homeCountryIso3) ?: ""

        // Any exception thrown during the load is reported as NO_INTERNET_CONNECTION.
        val cStreamingEventList = try {
            service.scope.loadPlayback(value.sportId, countryCode)
        } catch (e: Exception) {
            return ErrorState(ErrorCode.NO_INTERNET_CONNECTION)
        }

        if (cStreamingEventList is ErrorState) {
            return ErrorState(cStreamingEventList.error)
        }

        // The time is stamped only after a successful load, so a failed load can be retried at
        // once.
        FavoriteCache.favoritesByKey[value.sportId] = CommonUtils.currentTimeMillis()

        val streamingEvents = (cStreamingEventList as SuccessState).data as GetStreamingEventsResponse?

        val favoriteStreamsMap = HashMap<Long, String?>()
        // A null response leaves the map empty. If an event id appears more than once, the last
        // stream id wins.
        streamingEvents?.forEach { stream ->
            favoriteStreamsMap[stream.eventId.convertToLong()] = stream.streamId
        }

        // Replaces this sport's whole map, so streams missing from this response are dropped.
        FavoriteCache.favoritesByCasino[value.sportId] = favoriteStreamsMap

        if (value.shouldDelay) {
            return fetchAfterDelay(value)
        }

        return SuccessState(Unit)
    }

    suspend fun fetchAfterDelay(value: FetchAndSaveLordeNiaStreamingValue): SessionBase {
        // Sixty seconds is longer than the 50-second window, so the repeated call is never
        // skipped.
        delay(60 * 1000L)
        return fetchNewViewModel(value)
    }

    suspend fun fetcheNewViewModel1(): SessionBase {
        val currentTime = Date().time
        // A single timestamp covers every config load, unlike the per-sport times above.
        val last = WsStreamCache.lastStreamId

        if ((currentTime - last) < 50000)
            return SuccessState(Unit)

        // Unlike the load above, exceptions from loadConfig are not caught here and reach the
        // caller.
        var streams =  service.scope.loadConfig()

        if (streams is ErrorState) {
            return ErrorState(streams.error)
        }

        WsStreamCache.lastStreamId = CommonUtils.currentTimeMillis()

        val result = (streams as SuccessState).data as StreamingInfoResponse?
        result?.forEach {
            if (it.value.live.isNotEmpty()) {
                // Compares each website with the configured one, ignoring case, and stops at the
                // first match.
                for ((index,item) in it.value.webSites.withIndex()) {
                    val config = com.bumptech.glide.RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")
                    if (item.equals(config.streamingWebsite, ignoreCase = true)) {
                        // An entry whose key is "test" in any case still ends the search but is
                        // not stored.
                        if (!"test".equals(it.key, ignoreCase = true)) {
                            // Keyed by the first live game's id, or 0 when that id is null, so an
                            // existing stream under the same id is overwritten. The entry gets the
                            // group's ws URL, or empty text, and a blank name.
                            WsStreamCache.streams.put(it.value.live[0].liveGameId?.toLong() ?: 0L, StreamUrlInfo().apply {
                                streamUrl =it.value.group?.ws ?: ""
                                it.value.group?.http
                                streamName = ""
                            })
                        }
                        break
                    }
                }
            }
        }
        return SuccessState(Unit)
    }

}
