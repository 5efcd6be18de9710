package app.account2

import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.api.dto.response.arenastream.ArenaStreamForEventResponse
import be.evvaria.meridianbet.core.api.dto.response.arenastream.StreamType
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.InitSessionTimerValue
import app.casino.repository2.PaymentAuthController
import app.core.model.ErrorCode
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.AccountFlows
import app.ticket.UseCaseHandler
import app.config.AppConfigHolder
import app.base.BaseRepository

class AppUseCases(
    private val dataSource: PaymentAuthController,
    private val accountSource: AccountFlows,
    private val authHolder: UseCaseHandler
) : BaseRepository() {

    suspend fun getArenaLiveStream(eventModel: EventModel): SessionBase {
        try {
            val baseUrl = AppConfigHolder.configuration?.streamingBaseUrl
                ?: "https://arena-live-stream.example"
            val streamingId = 1
            val streamUrl = "$baseUrl/stream?stream_id=$streamingId&locale=en"
            return SuccessState(ArenaLiveStreamUI(streamUrl))
        } catch (e: Exception) {
            return ErrorState(ErrorCode.unknown)
        }
    }

    /**
     * Get IMG Arena stream URL.
     */
    suspend fun getImgArenaStreamUrl(eventModel: EventModel): SessionBase {
        val config = AppConfigHolder.configuration
        // A missing configuration counts as disabled, so no network call is made until the flag is
        // explicitly true.
        if (config?.enableImgArenaStreaming != true) {
            return ErrorState(ErrorCode.unknown)
        }

        val eventId = eventModel.mainStreamId ?: return ErrorState(ErrorCode.unknown)
        // The token is requested before the stream call because its query string is appended to
        // the URL. Any token failure ends the request with the unknown error.
        val auth = createArenaToken() ?: return ErrorState(ErrorCode.unknown)
        val url =
            "https://api.livestreaming.imgarena.com/api/v2/streaming/events/$eventId/stream?$auth"
        val result = dataSource.repository.fetchStreamForEvent(url)
        if (result is ErrorState) return ErrorState(result.error)

        // Only SuccessState can reach this point because ErrorState returned above. Null data or a
        // missing hlsUrl falls through to the unknown error below.
        val data = (result as SuccessState).data as ArenaStreamForEventResponse?
        val streamUrl = data?.hlsUrl
        return if (streamUrl != null) {
            SuccessState(ArenaLiveStreamUI(streamUrl))
        } else {
            ErrorState(ErrorCode.unknown)
        }
    }

    /**
     * Fetch stream link from streaming API.
     */
    private suspend fun fetchStreamLink(streamUrl: String): String? {
        return try {
            // Network errors and thrown exceptions both collapse to null, which the caller maps to
            // the unknown error.
            when (val result = dataSource.repository.fetchInFrontLink(streamUrl)) {
                is ErrorState -> null
                is SuccessState -> result.data?.streamLink
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Get InFront stream URL.
     */
    suspend fun getInFrontStreamUrl(eventModel: EventModel): SessionBase {
        val account = accountSource.loadDefaults() ?: return ErrorState(ErrorCode.unknown)
        val baseUrl = AppConfigHolder.configuration?.streamingBaseUrl
            ?: "https://arena-live-stream.example"
        val streamingId = eventModel.mainStreamId
        val url = "$baseUrl/api/stream/$streamingId?userId=${account.accountId}&type=HLS"
        val streamUrl = fetchStreamLink(url) ?: return ErrorState(ErrorCode.unknown)
        return SuccessState(ArenaLiveStreamUI(streamUrl))
    }

    /**
     * Get mission tier name by type.
     */
    suspend fun getMissionTierName(tierType: String): String {
        val result = dataSource.repository.getMissionTiers()
        return if (result is SuccessState) {
            val tiers = result.data
            // Returns an empty string both when the request fails and when no tier matches, so
            // callers cannot tell these cases apart.
            tiers?.find { it.type == tierType }?.name ?: ""
        } else {
            ""
        }
    }

    /**
     * Create ImgArena token for API authentication.
     */
    private suspend fun createArenaToken(): String? {
        return try {
            val baseUrl = AppConfigHolder.configuration?.streamingBaseUrl
                ?: "https://arena-live-stream.example"
            val url = "$baseUrl/api/create-token"

            when (val result = dataSource.repository.createToken(url)) {
                is ErrorState -> null
                is SuccessState -> {
                    val response = result.data
                    "auth=${response?.auth}&operatorId=${response?.operatorId}&timestamp=${response?.timestamp}"
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Get stream for an event based on its stream type.
     */
    suspend fun getStreamForEvent(eventId: Long): SessionBase {
        // An event missing from local storage fails immediately, before any stream request.
        val event = authHolder.event.getEventById(eventId)
            ?: return ErrorState(ErrorCode.unknown)

        // Unknown or null stream types resolve to the unknown error instead of attempting any
        // provider.
        return when (event.mainStreamType) {
            StreamType.IMG_ARENA -> getImgArenaStreamUrl(event)
            StreamType.IN_FRONT -> getInFrontStreamUrl(event)
            StreamType.BET_BAZAR -> getArenaLiveStream(event)
            else -> ErrorState(ErrorCode.unknown)
        }
    }

    /**
     * Updates the session duration and restarts the session timer with the returned value.
     */
    suspend fun setSessionDuration(request: SetSessionDurationRequest): SessionBase {
        val result = accountSource.profileSource.updateSessionDuration(request)
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        // If the response has no duration, the call still reports success but leaves the running
        // session timer untouched.
        val sessionDuration = (result as SuccessState).data?.sessionDuration
            ?: return SuccessState(Unit)
        // The auth state is reset before the timer restarts, so the new timer starts from the
        // fresh duration rather than a stale session.
        dataSource.resetAuthState()
        authHolder.startSessionTimer(InitSessionTimerValue(sessionDuration))
        return SuccessState(Unit)
    }

    suspend fun setAvailabilityPeriod(request: SetAvailabilityPeriodRequest): SessionBase {
        val result = accountSource.profileSource.updateAvailabilityPeriod(request)
        if (result is ErrorState) {
            return ErrorState(result.error)
        }

        val periods = (result as SuccessState).data
        // A null period list skips the local insert, but runAction still runs for every successful
        // update.
        if (periods != null) {
            authHolder.configSource.queryExecutor.insertTimeOutPeriods(periods)
        }

        dataSource.runAction()
        return SuccessState()
    }

}
