/*
 * Fetches stream data for events from a streaming service, stores it in shared registries and
 * writes stream identifiers onto matching stored events. loadMappedStreamEvents replaces
 * ItemCache.cacheItems with an eventId to lSportId map and sets lSportId on stored events.
 * loadAllStreamEvents merges live and standard entries into StreamEventRegistry.streamEvents and
 * sets stream id and type on stored events. Both stamp StreamEventRegistry.lastEventId with the
 * current time once a response parses, and refreshStreamEventsThrottled reads that stamp to skip
 * reloads within 60 seconds. fetchMatchTrackerStatus checks one live event and records the outcome
 * in RequestCacheHolder and the database.
 */
package app.arena.streams

import app.base.BaseRepository
import config.AppConfigHolder
import androidx.room.util.performSuspending
import app.api.MiscApi
import app.database2.EventDaoImpl
import app.database2.EventLeagueStatements
import app.constants.RequestCacheHolder
import app.core.model.ErrorCode
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.ItemCache
import app.session2.StreamEventRegistry
import app.storage.CoroutineHolder
import app.storage.EventRepository
import app.util.common.CommonUtils
import be.evvaria.meridianbet.core.api.dto.response.arenastream.AllStreamEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.arenastream.LSportMatchTrackerEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.arenastream.StreamEventItem

class ArenaStreamRepository(
    val api: CoroutineHolder,
    private val repository: EventRepository
) : BaseRepository() {


    suspend fun loadMappedStreamEvents(): SessionBase {
        val appConfig = AppConfigHolder.initialConfiguration
        // A null config or a null or empty group id returns success with null data before any
        // request, leaving the caches and database unchanged.
        if (appConfig?.lSportGroupIdWebViewId.isNullOrEmpty()) {
            return SuccessState(data = null)
        }

        val url = (appConfig?.streamingBaseUrl ?: "https://arena-live-stream.example")+"/api/events?mappedEvents=true" +
                "&website=${appConfig?.associatedWebSiteFromCustomConfig}"

        val result = api.scope.loadEntries(url)

        // The failure is rewrapped with only its error code.
        if (result is ErrorState) {
            return ErrorState(error = result.error)
        }

        // Null data becomes GENERIC_ERROR; the cast expects loadEntries to return this response
        // type.
        val data = (result as SuccessState).data as LSportMatchTrackerEventsResponse?
            ?: return ErrorState(error = ErrorCode.GENERIC_ERROR)

        // Because this load also sets the shared stamp, a refreshStreamEventsThrottled call within
        // 60 seconds of it skips loadAllStreamEvents.
        StreamEventRegistry.lastEventId = CommonUtils.currentTimeMillis()

        // Build mapping of eventId → lSportId
        val mappedStreamEvents = hashMapOf<Long, Long>().apply {
            // A null mapped field leaves the map empty, and a repeated eventId keeps the last
            // lSportId seen.
            data.mapped?.forEach { (eventId, lSportId) ->
                put(eventId.toLong(), lSportId.toLong())
            }
        }

        // Clearing first makes the cache hold exactly this response, so ids missing from it are
        // dropped.
        ItemCache.cacheItems.clear()
        ItemCache.cacheItems.putAll(mappedStreamEvents)

        // Collect mapped eventIds
        val eventIds = mappedStreamEvents.keys.toList()

        // Only events already stored are updated; mapped ids with no stored event live only in the
        // cache.
        val dbEvents = repository.databaseHolder.getEventsByIds(eventIds)
        dbEvents.forEach { model ->
            model.lSportId = mappedStreamEvents[model.id]
        }

        repository.saveEvents(dbEvents)

        return SuccessState(data = Unit)
    }

    /**
     * Fetch full streaming dataset
     */
    suspend fun loadAllStreamEvents(): SessionBase {

        val appConfig = AppConfigHolder.initialConfiguration

        // Comparing with true turns a null config or flag into false, so with only img arena
        // enabled the query reads imgArena=true&infront=false&betBazar=false.
        val enableInfront = appConfig?.enableInfrontStreaming == true
        val enableImgArena = appConfig?.enableImgArenaStreaming == true
        val enableBetBazar = appConfig?.enableBetBazarStreaming == true

        val baseUrl = appConfig?.streamingBaseUrl ?: "https://arena-live-stream.example"

        val url =
            "$baseUrl/api/events?imgArena=${enableImgArena}&infront=${enableInfront}&betBazar=${enableBetBazar}" +
                    "&website=${appConfig?.associatedWebSiteFromCustomConfig}"

        val result = api.scope.loadList(url)

        if (result is ErrorState) {
            return ErrorState(error = result.error)
        }

        // Null data becomes GENERIC_ERROR; the cast expects loadList to return this response type.
        val data = (result as SuccessState).data as AllStreamEventsResponse?
            ?: return ErrorState(error = ErrorCode.GENERIC_ERROR)

        StreamEventRegistry.lastEventId = CommonUtils.currentTimeMillis()

        // Merge LIVE + STANDARD into single map keyed by eventId
        val combined: MutableMap<Long, StreamEventItem> = hashMapOf()

        // Process LIVE
        data.live?.forEach { stream ->
            val id = stream.eventId?.toLongOrNull()
            // Entries whose eventId is null or not numeric are skipped.
            if (id != null) combined[id] = stream
        }

        // Process STANDARD
        data.standard?.forEach { stream ->
            val id = stream.eventId?.toLongOrNull()
            // Standard runs after live, so if id 42 appears in both lists the standard entry
            // replaces the live one.
            if (id != null) combined[id] = stream
        }

        // Store in registry
        StreamEventRegistry.streamEvents.clear()
        // Clearing first drops streams that were absent from this response.
        StreamEventRegistry.streamEvents.putAll(combined)

        // Extract event IDs
        val eventIds = combined.keys.toList()
        val dbEvents = repository.databaseHolder.getEventsByIds(eventIds)
        // Stream id and type both come from the same merged entry.
        dbEvents.forEach { model ->
            model.mainStreamId = combined[model.id]?.streamId
            model.mainStreamType = combined[model.id]?.streamType
        }

        repository.saveEvents(dbEvents)

        return SuccessState(data = Unit)
    }

    /**
     * Check match tracker event availability
     */
    suspend fun fetchMatchTrackerStatus(eventId: Long): SessionBase {

        // An event missing from the database yields GENERIC_ERROR.
        val event = repository.databaseHolder.getEvent(eventId) ?: return ErrorState(error = ErrorCode.GENERIC_ERROR)

        // Events that are not live return success without a request.
        if (!event.isLive()) {
            return SuccessState(data = Unit)
        }
        // Any non-zero availability skips the request; only 0 goes on to the check.
        if (event.matchTrackerAvailable != 0) {
            return SuccessState(data = Unit)
        }

        // Any exception, including a failed cast of api.scope.second, becomes GENERIC_ERROR.
        val response = try {
            (api.scope.second as MiscApi).getMatchCheck(eventId)
        } catch (e: Exception) {
            return ErrorState(error = ErrorCode.GENERIC_ERROR)
        }

        if (!response.isSuccessful) {
            return ErrorState(error = ErrorCode.GENERIC_ERROR)
        }

        // A body of OK in any case gives mode 1; a null body or any other text, such as " OK" with
        // a space, gives mode 2.
        val status = response.body()?.string().equals("OK", ignoreCase = true)
        val mode = if (status) 1 else 2

        // The mode is cached in memory before the database write.
        RequestCacheHolder.requestCache[eventId] = mode

        // Room's performSuspending runs EventLeagueStatements with the flags for a writable,
        // transactional run.
        performSuspending((repository.databaseHolder.database as EventDaoImpl).database, false, true, EventLeagueStatements(eventId, mode, 0))

        return SuccessState(data = Unit)
    }

    /**
     * Throttled refresh (60 sec)
     */
    suspend fun refreshStreamEventsThrottled(): SessionBase {
        val currentTime = CommonUtils.currentTimeMillis()
        // lastEventId holds a time in milliseconds: a load at 1,000,000 blocks refreshes until now
        // exceeds 1,059,999.
        if (currentTime - StreamEventRegistry.lastEventId < 60000) {
            return SuccessState(data = Unit)
        }
        return loadAllStreamEvents()
    }
}
