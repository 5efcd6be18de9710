/*
 * Gathers account, notification, ticket, limit, streaming, favourite-league and socket use cases
 * in one class whose collaborators arrive as three untyped values plus a variant number. Most
 * methods cast primary, secondary or tertiary to whatever type they need, so what an instance can
 * do depends on how it was built, and a wrong pairing fails with ClassCastException. runAction
 * picks one numbered action by variant, and several methods call another AppUseCases held in a
 * slot, chaining actions together. Shared state lives in singletons such as AppConfigHolder,
 * NotificationState, PreferenceCache and CacheEntries. Results travel as SessionBase, and after a
 * ticket changes ticketsState receives a fresh random UUID so its observers read the ticket again.
 */
package app.account2

import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.appendPlaceholders
import app.database2.SqlStatementFunction
import base.BaseUseCase
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue
import config.AppConfigHolder
import database.TopGamesContinuation
import app.storage.ServiceBundleB
import app.storage.ServiceBundleB as NotificationData
import app.storage.SourceHolder
import app.database2.AnalyticsDaoHolder
import app.database2.DatabaseQueryFunction
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.LimitModel
import app.format.TicketFormatUtils.listDifference
import app.constants.NotificationConstants
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.coroutine.resume2.TicketReportUseCase as TicketUpdater
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.api.dto.response.arenastream.AllStreamSingleEventStreamResponse
import be.evvaria.meridianbet.core.api.dto.response.arenastream.InFrontStreamLinkResponse
import be.evvaria.meridianbet.core.api.dto.response.arenastream.ArenaStreamTokenResponse
import be.evvaria.meridianbet.core.modelui.missions.MissionsTiersUI
import core.mapping.ResponseMapper
import util.TimeProvider
import java.util.ArrayList
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.api.dto.response.arenastream.ArenaStreamForEventResponse
import be.evvaria.meridianbet.core.api.dto.response.arenastream.StreamType
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.usecase.model.InitSessionTimerValue
import app.casino.repository2.PaymentAuthController
import app.core.model.ErrorCode
import app.storage.AccountFlows
import app.auth.email.MyAccountLoader
import app.ticket.UseCaseHandler
import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.api.dto.request.FavoriteLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.GetCasinoTournamentRequest
import be.evvaria.meridianbet.core.api.dto.response.sumsub.SumSubResponse
import be.evvaria.meridianbet.core.modelui.ChangeFavoriteLeagueUI
import be.evvaria.meridianbet.core.modelui.FetchUnicoUserDataUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.room.model.ClientReportModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import be.evvaria.meridianbet.core.usecase.model.ClientReportValue
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import be.evvaria.meridianbet.core.usecase.model.FetchUnicoUserDataValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentValue
import be.evvaria.meridianbet.core.usecase.model.GetUnicoJwtTokenValue
import be.evvaria.meridianbet.core.usecase.model.GetUnicoTokenValue
import lazy.LazyHolder
import app.core.model.DonationErrorCode
import app.session2.EnabledStateCache
import app.express.RequestHandler
import app.storage.AuthSessionChecker
import app.storage.SourceHolderB
import app.sync2.MissionPointsRepository
import app.storage.GameCacheStore
import app.database2.QueryExecutor
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.storage.FavoriteLeagueStore
import app.remote.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import android.util.Log
import app.action.odds.SyncTask
import app.casino.repository2.LeagueStandardLoader
import app.constants.FailedStatusConstants
import app.flow.FlowCoordinator
import app.format.TicketFormatUtils
import app.mapper.UiMapper
import app.session2.CacheEntries
import app.util.common.CommonUtils
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.PaymentWithdrawLocationRequest
import be.evvaria.meridianbet.core.api.dto.response.PlayerMissionRankUpdateResponse
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.PaymentWithdrawReponseUI
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.room.model.MissionPointsModel
import be.evvaria.meridianbet.core.usecase.model.GetEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsAndLeaguesValue
import be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue
import be.evvaria.meridianbet.core.usecase.model.PaymentWithdrawLocationValue
import be.evvaria.meridianbet.core.usecase.model.SaveUserMissionPointsValue
import java.util.Date
import app.network.util.ApiService
import network.error.ErrorResponse2
import app.storage.EventRepository
import app.storage.SessionChecker
import app.betting.JalveDorStateStore
import app.core.model.AlaAccountForceLoginError
import app.core.model.ApiError
import app.core.model.SmsSignInRequired
import app.limits.MyAccountLimitsUseCase
import app.session2.NotificationState
import app.session2.PreferenceCache
import app.storage.TicketSyncManager
import app.ticket.JalveDorInteractor
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectionValue
import com.bumptech.glide.RegistrationConfigHolder
import java.util.UUID
import app.casino.RegistrationValidator
import app.limits.PaymentAccountHelper
import strings.StringFormatter
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import app.core.model.ExceptionError
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import android.app.Application
import android.content.Context
import android.os.Bundle
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.errors.ApiError as AuthApiError
import be.evvaria.meridianbet.auth.data.errors.ExceptionError as AuthExceptionError
import be.evvaria.meridianbet.auth.data.errors.MeridianError
import be.evvaria.meridianbet.auth.data.errors.ThrowableError
import be.evvaria.meridianbet.auth.data.remote.calls.AuthState
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import be.evvaria.meridianbet.core.api.dto.request.pelladex.AddPellaDexToTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.mapWithOutMyId
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.room.model.RegionModel
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.firebase.analytics.FirebaseAnalytics
import app.storage.CacheMaintenance
import app.storage.EventFlows
import app.storage.InitialConfigLoader
import app.storage.ListSyncer
import app.storage.TimeSyncer
import app.ticket.TicketSyncController
import app.betting.BettingActionHandler
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.analytics.PushEventTracker
import app.limit.AccessLimitController
import app.auth.signin.SignInUseCase
import android.content.SharedPreferences
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import app.chat.client.ConfigHolder
import be.evvaria.meridianbet.core.api.dto.response.limit.SetSessionDurationPayload
import events.EventBatcher
import app.log.ErrorLogger
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel
import app.database2.EventQueryFunction
import app.database2.TicketQuery
import app.casino.repository2.EventDataSource
import app.storage.NameSaver
import app.mapper.TicketItemMapper
import app.database2.ConvertersHolder
import be.evvaria.meridianbet.core.room.model.SelectionModel
import kotlinx.coroutines.cancelAndJoin
import app.support.EventTracker
import java.text.SimpleDateFormat
import java.util.Locale
import app.result.ErrorState as Failure
import app.result.SuccessState as Success

// Use cases for the notification refresh, the payin validation,
// the limit request builders, and the arena live stream lookup.
class AppUseCases(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val variant: Int
) : BaseUseCase() {

    /**
     * Runs as the REFRESH_NOTIFICATIONS action. A logged-out user gets an empty success and
     * nothing is fetched or stored. Otherwise the two remote lists are fetched, merged with popup
     * state from the stored rows, saved, and stale rows are pruned. Each list is handled on its
     * own, so one failed fetch still lets the other list be saved.
     */
    private suspend fun refreshNotifications(): SessionBase {
        val notificationData = primary as NotificationData
        if (!(secondary as AuthSessionChecker).isUserLogged()) {
            return Success()
        }

        // ── Part 1 · Fetch both notification lists and the stored ones ──────
        val inboxResult = notificationData.serviceA.getNotifications()
        // Both fetches finish before the stored table is read. The stored rows therefore show the
        // state from before this refresh saves anything.
        val requestResult = notificationData.serviceA.getNotificationSettings()
        val notificationDao = notificationData.serviceB.database
        // Room's performBlocking runs the TopGamesContinuation query on the notification database
        // as a read-only call without a transaction. The rows read here are the only source of the
        // popup state that is carried over.
        val stored = performBlocking(
            notificationDao.database, true, false, TopGamesContinuation(notificationDao, 0)
        ) as List<NotificationModel>
        // Collects every fetched notification from both lists. Part 4 treats this list as the set
        // of rows to keep.
        val notifications = ArrayList<NotificationModel>()

        // ── Part 2 · Missions get their tier name, popup state is carried over ──
        if (inboxResult is Success) {
            val inbox = inboxResult.data as List<NotificationModel>?
            if (inbox != null) {
                for (item in inbox) {
                    // Only mission notifications whose missionType is a tier upgrade or downgrade
                    // get a tier name. A null tier is looked up as an empty string, which yields
                    // an empty name unless some tier has that type.
                    if (item.type == "MISSION" &&
                        (item.missionType == "TIER_UPGRADED" || item.missionType == "TIER_DOWNGRADED")
                    ) {
                        // getMissionTierName fetches the whole tier list on every call, so each
                        // matching item costs one request. A failed fetch or an unknown tier gives
                        // an empty name.
                        item.tierName = getMissionTierName(item.tier ?: "")
                    }
                    // An item that is not yet stored keeps whatever popup fields the server sent.
                    // A stored item takes both fields from its stored row unless that row has
                    // expired.
                    if (stored.map { it.id }.contains(item.id)) {
                        val storedItem = stored.firstOrNull { it.id == item.id }
                        // The popup state is reset once six hours have passed since it was shown
                        val expired = TimeProvider.currentTime() -
                                (storedItem?.showingInPopupTime ?: 0L) >= 21600000L
                        // Example: a popup shown at 10:00 and refreshed at 15:00 gives 18,000,000
                        // ms, which is below 21,600,000, so the stored flag and time are kept. A
                        // refresh at 16:00 gives exactly 21,600,000, which counts as expired and
                        // clears both. A stored row with no popup time is compared against 0, so
                        // it is always treated as expired.
                        item.isAlreadyShownInPopup =
                            if (expired) false else storedItem?.isAlreadyShownInPopup ?: false
                        item.showingInPopupTime =
                            if (expired) 0L else storedItem?.showingInPopupTime ?: 0L
                    }
                }
            }
            // The inbox list is saved even when its data is null, as an empty list. It is saved
            // before the settings list, and both go through the same saveNotifications call.
            notificationData.serviceB.saveNotifications(inbox ?: emptyList<NotificationModel>())
            notifications.addAll(inbox ?: emptyList())
        }

        // ── Part 3 · Remember the first accepted notification of the tracked types ──
        if (requestResult is Success) {
            // currentNotification is overwritten on every successful settings fetch. It becomes
            // the first ACCEPTED item whose type is in promotionTypes, or null when nothing
            // matches or the list is null.
            val requests = requestResult.data as List<NotificationModel>?
            NotificationState.currentNotification = (requests ?: emptyList())
                .filter { it.type in NotificationConstants.promotionTypes && it.status == "ACCEPTED" }
                .firstOrNull()
            notificationData.serviceB.saveNotifications(requests ?: emptyList<NotificationModel>())
            notifications.addAll(requests ?: emptyList())
        }

        // ── Part 4 · Delete stored notifications that were not fetched again ──
        if (inboxResult is Success && requestResult is Success) {
            // The table is read again after both saves, so it already holds the rows just written.
            // Only rows left over from earlier saves can end up in the difference.
            val current = performBlocking(
                notificationDao.database, true, false, TopGamesContinuation(notificationDao, 0)
            ) as List<NotificationModel>
            // Ids in the re-read table that appear in neither fetched list are deleted; a failed
            // fetch of either list skips this step so the stored rows are kept.
            val staleIds = listDifference(current, notifications).map { it.id }
            // deleteNotifications receives a new ArrayList of the ids. When nothing is stale it is
            // still called, with an empty list.
            notificationData.serviceB.deleteNotifications(ArrayList(staleIds))
        }
        // The result is Success(Unit) whichever fetches failed. Fetch errors are not passed on to
        // the caller.
        return Success(Unit)
    }

    /**
     * Runs as VALIDATE_PAY_IN. It fetches the current ticket and hands it to the secondary
     * TicketUpdater. When the server reports a maximum allowed payin that differs from the
     * ticket's payin, it asks the tertiary AppUseCases to switch the payin to that maximum.
     */
    private suspend fun validatePayin(): SessionBase {
        val result = (primary as TicketSyncManager).ticketScheduler.getConfig()
        if (result is Failure) {
            return Failure(result.error)
        }
        // The timestamp is taken after the failure check and before the ticket is inspected. It
        // therefore also moves forward when the fetch succeeds but returns no ticket.
        lastTicketValidation = TimeProvider.currentTime()
        if (result is Success) {
            val ticket = result.data as TicketModel?
            if (ticket != null) {
                (secondary as TicketUpdater).updateTicket(ticket)

                val max = ticket.violatedConstraints?.maximumAllowedPayin
                // Example: a ticket with payin 100 whose violatedConstraints give
                // maximumAllowedPayin 50 triggers an update to 50. With no constraints, or with a
                // maximum of 100, nothing is sent. The result of the update is not read, so this
                // method returns success either way.
                if (max != null && max != ticket.payin) {
                    (tertiary as AppUseCases).updateTicketPayinMethod(UpdateTicketPayinMethodValue(payin = max))
                }
            }
        }
        return Success(Unit)
    }

    /**
     * Used by getArenaLiveStream. An exception from loadDetails, a non-success result and a
     * response without a stream url all become null, so a caller cannot tell these cases apart.
     */
    suspend fun fetchStreamUrl(url: String): String? {
        return try {
            val response = (primary as ApiService).loadDetails(url)
            ((response as? SuccessState)?.data as AllStreamSingleEventStreamResponse?)?.stream?.url
        } catch (e: Exception) {
            null
        }
    }


    // ── Limits ────────────────────────────────────────────────────────────

    suspend fun buildLimitRequests(items: List<LimitTransactionDataUI>): List<SetTransactionLimitRequest> {
        // One request per edited item comes first, in input order. The currency is rebuilt from
        // the item's three currency fields, and a missing current value is sent as 0.0.
        val requests = ArrayList<SetTransactionLimitRequest>()
        items.forEach { item ->
            requests.add(
                SetTransactionLimitRequest(
                    timePeriod = item.timePeriod,
                    currency   = CurrencyModel(
                        numericCode    = item.currency.numericCode,
                        alphabeticCode = item.currency.alphabeticCode,
                        rate           = item.currency.rate
                    ),
                    limitType  = item.limitType,
                    value      = item.currentValue?.value ?: 0.0
                )
            )
        }
        // Balance limits that the user did not edit are appended after the edited ones. The posted
        // list therefore also carries the stored non-zero limits.
        requests.addAll(buildBalanceLimitRequests(items))
        return requests
    }

    suspend fun buildBalanceLimitRequests(
        limitData: List<LimitTransactionDataUI>
    ): MutableList<SetTransactionLimitRequest> {
        val balanceLimitRequests = mutableListOf<SetTransactionLimitRequest>()
        // The stored limit configuration is read through the secondary MyAccountLimitsUseCase. A
        // null configuration or missing balanceLimits gives an empty list, and then only the
        // edited items are sent.
        val balanceLimits  = (secondary as MyAccountLimitsUseCase).repository.refreshConfiguration()?.balanceLimits.orEmpty()

        // Keys of the limits that are set explicitly
        val updatedLimits = limitData.map { "${it.limitType}_${it.timePeriod}" }

        // Only keep existing non-zero balance limits that are not set explicitly
        val activeBalanceLimits = balanceLimits.filter { balanceLimit ->
            balanceLimit.unique !in updatedLimits &&
                    !TicketFormatUtils.isNullOrZero(balanceLimit.currentValue?.value)
        }

        // Carry each remaining limit over with its currency, type and current value
        for (active in activeBalanceLimits) {
            // Example: editing a limit with type DEPOSIT and period DAILY yields the key
            // DEPOSIT_DAILY. A stored balance limit whose unique equals that key is skipped,
            // because the edit already covers it. A stored WEEKLY limit with value 200 is carried
            // over unchanged. One with value 0 or null is dropped.
            balanceLimitRequests += SetTransactionLimitRequest(
                timePeriod = active.timePeriod,
                currency   = active.currency,
                limitType  = active.limitType,
                value      = active.currentValue?.value ?: 0.0
            )
        }

        return balanceLimitRequests
    }

/**
 * Builds the stream lookup from the configured streaming base URL, or a fixed fallback host when
 * none is configured, plus the event's mainStreamId. Any failure inside fetchStreamUrl becomes
 * NOT_AVAILABLE, while the other stream methods report unknown.
 */
suspend fun getArenaLiveStream(event: EventModel): SessionBase {
    val baseUrl = AppConfigHolder.initialConfiguration?.streamingBaseUrl
        ?: "https://arena-live-stream.example"
    val url = fetchStreamUrl("${baseUrl}/api/events/${event.mainStreamId}")
        ?: return ErrorState(ErrorCode.NOT_AVAILABLE)
    return Success(ArenaLiveStreamUI(url))
}

    /** AccountFlows lands in tertiary whichever of the two orders the caller uses. */
    constructor(repoAuth: Any?, repoConfig: Any?, repoAccount: AccountFlows, kind: Int) : this(repoAuth, repoConfig, repoAccount as Any?, kind)

    /**
     * Maps the arguments the same way as the constructor above, with the AccountFlows argument in
     * second place. repoConfig still becomes secondary, repoAccount becomes tertiary, and kind
     * becomes variant.
     */
    constructor(repoAuth: Any?, repoAccount: AccountFlows, repoConfig: Any?, kind: Int) : this(repoAuth, repoConfig, repoAccount as Any?, kind)

    /** Typed constructor; the variant is fixed to 3. */
    constructor(repoAuth: Any?, repoConfig: EventDataSource, repoAccount: AccountFlows) : this(repoAuth, repoConfig, repoAccount as Any?, 3)

    /**
     * Get IMG Arena stream URL.
     */
    suspend fun getImgArenaStreamUrl(eventModel: EventModel): SessionBase {
        // Streaming must be switched on in the loaded configuration. A missing configuration
        // counts as switched off.
        val config = AppConfigHolder.initialConfiguration
        if (config?.enableImgArenaStreaming != true) {
            return ErrorState(ErrorCode.unknown)
        }

        // The event needs a mainStreamId, and createArenaToken must return a token. If either is
        // missing the method returns unknown before any stream request is made.
        val eventId = eventModel.mainStreamId ?: return ErrorState(ErrorCode.unknown)
        val auth = createArenaToken() ?: return ErrorState(ErrorCode.unknown)
        // The token query string is appended exactly as createArenaToken built it, so its auth,
        // operatorId and timestamp pairs reach loadItem unchanged.
        val url =
            "https://api.livestreaming.imgarena.com/api/v2/streaming/events/$eventId/stream?$auth"
        val result = (primary as ApiService).loadItem(url)
        if (result is ErrorState) return ErrorState(result.error)

        // Any result that is not an ErrorState is cast to SuccessState. A null body and a missing
        // hlsUrl both end as unknown.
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
        // Used by getInFrontStreamUrl. Only a SuccessState with a non-null body yields StreamLink;
        // every other result, and any thrown exception, gives null.
        return try {
            when (val result = (primary as ApiService).loadSummary(streamUrl)) {
                is SuccessState -> (result.data as InFrontStreamLinkResponse?)?.StreamLink
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Get InFront stream URL.
     */
    suspend fun getInFrontStreamUrl(eventModel: EventModel): SessionBase {
        // A stored account is required because its accountId goes into the query. Without one the
        // method returns unknown and sends no request. The stream type is always requested as HLS.
        val account = (secondary as AccountFlows).loadDefaults() ?: return ErrorState(ErrorCode.unknown)
        val baseUrl = AppConfigHolder.initialConfiguration?.streamingBaseUrl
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
        // ResponseMapper turns the raw tier response into a SessionBase. A failed call, a null
        // list and a type with no match all give an empty string, so an empty name never signals
        // an error to callers such as refreshNotifications.
        val result = ResponseMapper((primary as ServiceBundleB).serviceA.api.getMissionTiers()).toErrorResult()
        return if (result is SuccessState) {
            val tiers = result.data as List<MissionsTiersUI>?
            tiers?.find { it.type == tierType }?.name ?: ""
        } else {
            ""
        }
    }

    /**
     * Create ImgArena token for API authentication.
     */
    private suspend fun createArenaToken(): String? {
        // The token endpoint lives under the configured streaming base URL. On success the three
        // response fields are joined into one query string. The string template writes a null
        // field as the text null, and a null body gives null for all three fields.
        return try {
            val baseUrl = AppConfigHolder.initialConfiguration?.streamingBaseUrl
                ?: "https://arena-live-stream.example"
            val url = "$baseUrl/api/create-token"

            when (val result = (primary as ApiService).loadStatus(url)) {
                !is SuccessState -> null
                else -> {
                    val response = result.data as ArenaStreamTokenResponse?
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
        // The event comes from the local database through the tertiary EventRepository, so an
        // event that is not stored yet gives unknown. Its mainStreamType chooses one of the three
        // stream lookups. Any other type, including none, gives unknown.
        val event = (tertiary as EventRepository).databaseHolder.getEvent(eventId)
            ?: return ErrorState(ErrorCode.unknown)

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
        // Server errors are passed through unchanged.
        val result = (secondary as AccountFlows).profileSource.updateSessionDuration(request)
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        // A success without a payload or without a duration returns success and leaves the timer
        // alone. Otherwise the primary PaymentAuthController's auth state is reset first. The
        // session timer is then started on the tertiary UseCaseHandler with the returned duration.
        val sessionDuration = ((result as SuccessState).data as SetSessionDurationPayload?)?.getSessionDuration()
            ?: return SuccessState(Unit)
        (primary as PaymentAuthController).resetAuthState()
        (tertiary as UseCaseHandler).startSessionTimer(InitSessionTimerValue(sessionDuration))
        return SuccessState(Unit)
    }

    suspend fun setAvailabilityPeriod(request: SetAvailabilityPeriodRequest): SessionBase {
        // Server errors are passed through unchanged. A null period list leaves the stored entries
        // as they are.
        val result = (secondary as AccountFlows).profileSource.updateAvailabilityPeriod(request)
        if (result is ErrorState) {
            return ErrorState(result.error)
        }

        val periods = (result as SuccessState).data as List<Any?>?
        if (periods != null) {
            val configDatabase = (tertiary as InitialConfigLoader).configSource.sessionDatabase.database
            // QueryExecutor.replaceEntries writes the returned periods into the session database
            // of the tertiary InitialConfigLoader. The RELEVANT_INFO_ACCESS_LTMIT action stores
            // fetched periods the same way.
            QueryExecutor.replaceEntries(QueryExecutor(configDatabase), periods)
        }

        (primary as AppUseCases).runAction()
        // The primary AppUseCases then runs whatever action its variant selects. Its result is
        // ignored, so a successful update always reports success here.
        return SuccessState()
    }


    /**
     * A logged-out user gets an empty ticket list and no request is sent. With enableSimulations
     * the primary RequestHandler answers, and its result is returned as is. Otherwise the report
     * is fetched from the ticket scheduler using the value's balance type, time range and status.
     */
    suspend fun fetchClientReport(value: ClientReportValue): SessionBase = if ((tertiary as AuthSessionChecker).isUserLogged()) {
        if (value.enableSimulations) {
            (primary as RequestHandler).fetchClientReport(value)
        } else {
            val reportRepository = secondary as TicketSyncManager
            val getClientReport = reportRepository.ticketScheduler.getClientReport(ClientReportRequest(value.balanceType, value.startTime, value.endTime, value.ticketStatus))
            if (getClientReport is SuccessState) {
                // A success without a body also maps to an empty list. In that case nothing is
                // deleted or saved.
                val clientReport = getClientReport.data as ClientReportModel? ?: return SuccessState(emptyList<TicketUI>())
                if (value.shouldSave) {
                    // The stored tickets are read once, before any deletion. scannedIds therefore
                    // keeps the scanned flags that the report rows will inherit.
                    val allTickets = reportRepository.ticketRepository.loadAllTickets()
                    val scannedTickets = allTickets.filter { it.isScanned }
                    val scannedIds = scannedTickets.map { it.id }

                    // Scanned and temporary tickets are protected: they never enter the difference
                    // below, so a report that lacks them does not delete them.
                    val scannedTicketsIds = allTickets
                        .filter {
                            it.isScanned || it.isTemporary
                        }
                        .map {
                            it.id
                        }

                    //delete stored tickets that differ from the report
                    listDifference(allTickets.filter { it.id !in scannedTicketsIds }, clientReport.tickets).map { it.id }
                        .let {
                            // Tickets and their items are deleted using the same id list, tickets
                            // first. An empty difference still makes both calls.
                            reportRepository.ticketRepository.deleteTickets(it)
                            reportRepository.ticketRepository.deleteTicketItems(it)
                        }
                    //marked items from report by already scanned
                    clientReport.tickets.forEach {
                        // Only the isScanned flag is carried over; a temporary ticket's state is
                        // not copied onto a report row with the same id. Example: stored ids 1
                        // (scanned), 2 (temporary) and 3 (plain), with a report holding 1 and 4,
                        // mark 1 as scanned, leave 4 unscanned, and leave 3 as the only candidate
                        // for deletion. The report is saved after the flags are set.
                        it.isScanned = it.id in scannedIds
                    }

                    //save items to db
                    reportRepository.ticketRepository.updateTickets(clientReport.tickets)
                }
                // The UI list is built from the report, not from the database, and each ticket is
                // paired with its own items. It is returned whether or not shouldSave was set.
                SuccessState(
                    UiMapper.toTicketUIs(clientReport.tickets.map { ticket -> TicketWithItemsModel(ticket, ticket.items) }, false)
                )
            } else {
                ErrorState((getClientReport as ErrorState).error)
            }
        }
    } else {
        SuccessState(emptyList<TicketUI>())
    }

    /**
     * Requires a logged-in user, checked through the lazily held AuthSessionChecker in tertiary.
     * The favorite flag chooses add or remove, and both use the same league and sport ids.
     */
    suspend fun changeFavoriteLeague(value: FavoriteLeagueValue): SessionBase {
        val favoriteStore = secondary as FavoriteLeagueStore
        if (!((tertiary as LazyHolder).value as AuthSessionChecker).isUserLogged()) return ErrorState(ErrorCode.NOT_LOGGED_IN)

        val state = if (value.favorite) favoriteStore.settings.addFavoriteLeague(FavoriteLeagueRequest(value.leagueId, value.sportId))
        else favoriteStore.settings.removeFavoriteLeague(FavoriteLeagueRequest(value.leagueId, value.sportId))

        if (state is SuccessState) {
            // On success the league's flag is cached in EnabledStateCache and synced to the store
            // before the cache times are cleared.
            EnabledStateCache.enabledById[value.leagueId] = value.favorite

            favoriteStore.syncFavoriteLeague(value.leagueId, value.favorite)

            // The leagues' fetch timestamps (getEventsByLeague's cache times) are invalidated, so
            // the reload that the change notification below triggers fetches from the server
            // instead of serving cached events.
            (CacheEntries.cacheEntries as MutableMap<Long, Long>).clear()
        }
        // Notify the Favorites screen that data has changed.
        favoriteStore.emitFavoriteChange(ChangeFavoriteLeagueUI())
        // The change is emitted even when the server call fails. The server's own result, success
        // or error, is returned unchanged.
        return state
    }

    suspend fun fetchUnicoUserData(value: FetchUnicoUserDataValue): SessionBase {
        // Every failure along the chain is reported as UNKNOWN, from a missing configuration to an
        // unusable reply. The underlying errors are not passed on.
        val config = AppConfigHolder.initialConfiguration ?: return ErrorState(ErrorCode.UNKNOWN)
        (tertiary as RemoteDataSource).getUnicoJwtToken(GetUnicoJwtTokenValue(accountId = value.accountId))
        val hostMicroService = config.unicoHostMicroService ?: return ErrorState(ErrorCode.UNKNOWN)
        // The token placed in the request body comes from the primary RemoteDataSource's
        // getUnicoToken. A null token string also ends the call.
        val tokenResult = (primary as RemoteDataSource).getUnicoToken(GetUnicoTokenValue(accountId = value.accountId))
        if (tokenResult is ErrorState) return ErrorState(ErrorCode.UNKNOWN)
        val token = (tokenResult as SuccessState).data as String? ?: return ErrorState(ErrorCode.UNKNOWN)

        val jsonObject = hashMapOf<String, Any?>("accountId" to value.accountId, "token" to token)
        // The body carries the account id and the token. The target is built from the configured
        // host and the value's unicoProcessId, and false is passed through to requestSumSubToken.
        val result = (secondary as AccountFlows).profileSource.requestSumSubToken(jsonObject, "$hostMicroService/betshop/unico/process/${value.unicoProcessId}", false)
        if (result is ErrorState) return ErrorState(ErrorCode.UNKNOWN)

        val refresh = (result as SuccessState).data as SumSubResponse? ?: return ErrorState(ErrorCode.UNKNOWN)
        val process = refresh.get("process") as? Map<*, *>
        // processId is the toString of the process state, so a missing process or state yields the
        // text null rather than an exception.
        val processId = process?.get("state").toString()
        var valueNumber = 0.0
        // A string result is returned as processResult. Any other shape leaves processResult empty
        // and only looks for a numeric valueNumber in a result map. Example: a result map with
        // valueNumber 12.5 gives an empty processResult and valueNumber 12.5. A non-numeric
        // valueNumber leaves 0.0.
        val processResult = if (process?.get("result") is String) {
            process?.get("result").toString()
        } else {
            try {
                val resultMap = process?.get("result") as? Map<*, *>
                if (resultMap?.get("valueNumber") != null) {
                    val parsed = try {
                        resultMap["valueNumber"].toString().toDouble()
                    } catch (e: Exception) {
                        null
                    }
                    if (parsed != null) {
                        valueNumber = parsed
                    }
                }
            } catch (e: Exception) {
            }
            ""
        }
        return SuccessState(FetchUnicoUserDataUI(processId, processResult, valueNumber))
    }

    suspend fun getCasinoTournament(value: GetCasinoTournamentValue): SessionBase {
        // The login state and the stored account are read before the request, so the flags set
        // below reflect them as they were at request time. A null account is compared as a null
        // accountId when players are marked.
        val isLoggedIn = ((primary as LazyHolder).value as AuthSessionChecker).isUserLogged()
        val account = (secondary as AccountFlows).loadDefaults()
        val getCasinoTournament =
            (tertiary as SourceHolderB).source.getTournament(GetCasinoTournamentRequest(betshopId = value.betshopId, accountId = value.accountId, value.id))
        if (getCasinoTournament is SuccessState) {
            val tournamentUI = getCasinoTournament.data as CasinoTournamentsUI?
            tournamentUI?.let { tournament ->
                val tournamentStatus = tournament.status
                val playerJoined = tournament.isPlayerJoined
                // CTAStatus covers only UPCOMING, ACTIVE and FINISHED. For UPCOMING and ACTIVE it
                // asks a logged-out user to log in, and shows a logged-in user join or view
                // results depending on whether they joined. Every other status, PENDING included,
                // gets an empty string.
                tournament.CTAStatus =
                    when (tournamentStatus) {
                        "UPCOMING", "ACTIVE" -> {
                            when {
                                !isLoggedIn -> "CTA_STATUS_LOGIN"
                                !playerJoined -> "CTA_STATUS_JOIN"
                                else -> "CTA_STATUS_VIEW_RESULTS"
                            }
                        }

                        "FINISHED" -> {
                            "CTA_STATUS_VIEW_RESULTS"
                        }

                        else -> {
                            ""
                        }
                    }

                tournament.players.forEach { player ->
                    player.isCurrentUserPlayer = account?.accountId == player.accountId
                }

                val status = tournament.status
                val isPlayerJoined = tournament.isPlayerJoined

                // The label cases are checked in order: login state together with PENDING or
                // FINISHED comes first, then the joined flag for UPCOMING and ACTIVE. Example:
                // logged in, ACTIVE and not joined gives CTAStatus CTA_STATUS_JOIN and label
                // CTA_STATUS_JOIN. Logged out and UPCOMING gives CTA_STATUS_LOGIN with label
                // CTA_STATUS_NAME_JOIN_PLAY.
                tournament.CTAStatusLabel = when {
                    //user not logged in
                    !isLoggedIn && status == "PENDING" -> "CTA_STATUS_NAME_PRELIMINARY_RESULTS"
                    !isLoggedIn && status == "FINISHED" -> "CTA_STATUS_VIEW_RESULTS"
                    !isLoggedIn -> "CTA_STATUS_NAME_JOIN_PLAY"
                    //logged in and pending
                    isLoggedIn && status == "PENDING" -> {
                        "CTA_STATUS_NAME_PRELIMINARY_RESULTS"
                    }

                    isLoggedIn && status == "FINISHED" -> {
                        "CTA_STATUS_VIEW_RESULTS"
                    }

                    status == "UPCOMING" && isPlayerJoined -> {
                        "CTA_STATUS_STARTING_SOON"
                    }

                    status == "UPCOMING" && !isPlayerJoined -> {
                        "CTA_STATUS_NAME_JOIN_PLAY"
                    }

                    status == "ACTIVE" && isPlayerJoined -> {
                        "CTA_STATUS_NAME_PLAY_GAMES"
                    }

                    status == "ACTIVE" && !isPlayerJoined -> {
                        "CTA_STATUS_JOIN"
                    }

                    else -> {
                        "CTA_STATUS_VIEW_RESULTS"
                    }
                }
            }
        }
        // The original result is returned. Its tournament object was changed in place, and errors
        // or a null body pass through untouched.
        return getCasinoTournament as SessionBase
    }


    /**
     * Serves a league's events from the local database and refreshes them from the server through
     * the secondary LeagueStandardLoader. The fetch time for each league id is kept in
     * CacheEntries, which changeFavoriteLeague clears.
     */
    suspend fun getEventsByLeague(u: GetEventByLeagueValue): SessionBase {
        val repo = tertiary as EventRepository
        val hEvents = repo.databaseHolder.getEventsByLeague(u.leagueId) as List<EventModel>
        val favRepo = primary as FavoriteLeagueStore
        // A league missing from the favourite store returns an empty list, even when events for it
        // are stored.
        val league = favRepo.loadLeague(u.leagueId) as LeagueModel? ?: return SuccessState(emptyList<EventUI>())
        if (hEvents.isNotEmpty() && !u.forceFetch) {
            val fetchTimes = CacheEntries.cacheEntries as MutableMap<Long, Long>
            // The cache is fresh only when the league has a recorded fetch time no older than
            // CACHE_EXPIRATION_TIME. Example: a fetch 10 minutes ago gives 600,000 ms and counts
            // as fresh. A fetch 20 minutes ago gives 1,200,000 ms and starts a background reload.
            val isValid = fetchTimes.containsKey(league.id) &&
                    (CommonUtils.currentTimeMillis() - (fetchTimes[league.id] ?: 0L)) <= CACHE_EXPIRATION_TIME

            if (!isValid) {
                // The reload runs on GlobalScope and is not awaited. The stale rows are returned
                // straight away, and this path does not update the fetch time.
                GlobalScope.launch {
                    val request = GetStandardByLeagueRequest(u.sportId, league.regionId, u.leagueId, true)
                    (secondary as LeagueStandardLoader).invoke(request)
                }
            }

            // withOutLeagueName picks plain event rows. Otherwise the rows come back grouped under
            // headers.
            return SuccessState(
                if (u.withOutLeagueName) {
                    hEvents.map { UiMapper.toEventRowUI(it, false, false) }
                } else {
                    UiMapper.toEventRowsWithHeaders(hEvents, false, false, false, false, 0)
                }
            )
        }
        (CacheEntries.cacheEntries as MutableMap<Long, Long>)[league.id] = Date().time
        // Reached when no events are stored or forceFetch is set. The fetch time is recorded
        // before the loader runs, the loader is awaited, and the database is read again, so the
        // returned rows include whatever the loader stored.
        val request = GetStandardByLeagueRequest(u.sportId, league.regionId, u.leagueId, true)
        (secondary as LeagueStandardLoader).invoke(request)
        val topEvents = repo.databaseHolder.getEventsByLeague(u.leagueId) as List<EventModel>
        return SuccessState(
            if (u.withOutLeagueName) {
                topEvents.map { UiMapper.toEventRowUI(it, false, false) }
            } else {
                UiMapper.toEventRowsWithHeaders(topEvents, false, false, false, false, 0)
            }
        )
    }

    /**
     * Builds the expanded list for one region: a league row for each league, the events of
     * expanded leagues after their row, and a single event header moved to the front.
     */
    suspend fun getRegionsAndLeagues(u: GetStandardRegionsAndLeaguesValue): SessionBase {
        val result = mutableListOf<EventUI>()
        // A regionId of -1 returns an empty list. A filteredLeagueId of -1 keeps every league of
        // the region; any other value keeps only the league with that id.
        if (u.regionId == -1L) return SuccessState(result)
        val regionId = u.regionId
        val sportId = u.sportId
        val favoriteLeagueRepository = tertiary as FavoriteLeagueStore
        val regionLeagues = favoriteLeagueRepository.loadLeagueRange(regionId, sportId) as List<LeagueModel>

        val filteredLeagues = if (u.filteredLeagueId == -1L) {
            regionLeagues
        } else {
            regionLeagues.filter { it.id == u.filteredLeagueId }
        }

        var expanded = u.expandedLeagues
        var firstLeagueId = -1L

        // On the first opening, when nothing is expanded yet, the first league is expanded and
        // marked for highlighting. Only that league's row gets highlightRegion set to true.
        if (expanded.isEmpty() && u.isFirstTime && filteredLeagues.isNotEmpty()) {
            firstLeagueId = filteredLeagues.first().id
            expanded = listOf(firstLeagueId) + expanded
        }

        // For a region listed in initRegions, the first league is forced open and reported through
        // addExpandedLeagues, so the caller can add it to its expanded set. The other leagues
        // follow the expanded list.
        filteredLeagues.forEachIndexed { i, league ->
            val isExpanded = if (u.initRegions.contains(regionId) && i == 0) {
                true.also { u.addExpandedLeagues.invoke(listOf(league.id)) }
            } else {
                expanded.contains(league.id)
            }

            val highlightRegion = firstLeagueId == league.id
            result.add(
                UiMapper.toLeagueItemUI(
                    league,
                    isExpanded,
                    true,
                    highlightRegion
                )
            )

            if (isExpanded) {
                // Events come from the secondary AppUseCases, so its fetch-time cache applies,
                // with forceFetchAllLeagues and true as the remaining arguments. A failed load
                // adds no rows for that league.
                val value = GetEventByLeagueValue(league.id, u.sportId, u.forceFetchAllLeagues, true)
                val leagueItems = (secondary as AppUseCases).getEventsByLeague(value)
                if (leagueItems is SuccessState) {
                    @Suppress("UNCHECKED_CAST")
                    result.addAll((leagueItems.data as List<EventUI>?) ?: listOf())
                }
            }
        }

        // Only the first EventHeaderUI is kept, and it moves to the top; the others are dropped.
        // Example: [League A, Header 1, Event 1, League B, Header 2, Event 2] becomes [Header 1,
        // League A, Event 1, League B, Event 2].
        val headersWithoutEventHeaderUI = result.filterIsInstance<EventHeaderUI>()
        val uiWithoutHeaders = result.filter { it !is EventHeaderUI }

        if (headersWithoutEventHeaderUI.isNotEmpty()) {
            return SuccessState(listOf<Any>(headersWithoutEventHeaderUI[0]) + uiWithoutHeaders)
        } else {
            // When no league supplied a header, one is built from the first of the sport's stored
            // events in this region, with findSelectedPosition run over those events. If no such
            // events exist, the list has no header.
            val header = (primary as EventRepository).databaseHolder.getEventsForSport(u.sportId).filter { it.regionId == regionId }
            return SuccessState(
                if (header.isNotEmpty()) {
                    val headerGroupByLayoutId = header[0]
                    val eventHeaderUI = UiMapper.toEventHeaderUI(
                        headerGroupByLayoutId,
                        UiMapper.findSelectedPosition(header),
                        0,
                        true
                    )
                    listOf<Any>(eventHeaderUI) + uiWithoutHeaders
                } else {
                    uiWithoutHeaders
                }
            )
        }
    }

    /**
     * Socket balance updates ("account-balance-update") go through this flow. Its collector applies
     * the latest update after the configured zero-balance offset; an update arriving during that
     * wait replaces the pending one (collectLatest), so a burst of updates leads to one refresh.
     * This is the work of CountdownTimerJob's socket-account routine (type 5). The latest update is
     * replayed, so the first one, emitted while the collector starts, is not lost.
     */
    private val balanceChangeRefreshDebouncer: MutableSharedFlow<HandleSocketReponseValue> by lazy {
        MutableSharedFlow<HandleSocketReponseValue>(replay = 1).also { flow ->
            GlobalScope.launch(Dispatchers.IO) { flow.collectLatest { applySocketBalance(it) } }
        }
    }

    /**
     * Waits the zero-balance offset (seconds; none configured means no wait), then writes the
     * socket's balances (a JSON object whose "currency" is itself a JSON string) into the stored
     * account. With no stored account nothing is parsed or saved; missing amounts become 0.0.
     */
    private suspend fun applySocketBalance(value: HandleSocketReponseValue) {
        val accountFlows = tertiary as AccountFlows
        val offset = AppConfigHolder.initialConfiguration?.zeroBalanceOffset?.toLong() ?: 0L
        // Example: a zeroBalanceOffset of 3 waits 3000 ms before anything is read or written.
        delay(1000 * offset)
        val account = accountFlows.loadDefaults() ?: return
        val balance = JSONObject(value.data)
        val currencyJson = balance.optString("currency")
        // The currency JSON is parsed twice, once for each field. A missing numeric code becomes 0
        // and a missing alphabetic code an empty string, as optInt and optString return.
        val currency = CurrencyModel(JSONObject(currencyJson).optInt("numericCode"), JSONObject(currencyJson).optString("alphabeticCode"))
        account.balances = AccountBalancesModel(
            currency,
            balance.optDouble("standard", 0.0),
            balance.optDouble("bonus", 0.0),
            balance.optDouble("casinoPromo", 0.0),
            balance.optDouble("reservation", 0.0)
        )
        // Only the balances are replaced. The rest of the stored account object is written back as
        // it was loaded.
        accountFlows.updateAccount(account)
    }

    /**
     * Routes socket messages by event name and ignores unknown events. Every path returns
     * Success(Unit). Parse errors are only logged, so callers never see them.
     */
    suspend fun handleSocketResponse(value: HandleSocketReponseValue): SessionBase {
        try {
            when (value.event) {
                "account-balance-update" -> {
                    // The emit runs on its own coroutine, so this call returns before the offset
                    // delay and the balance write. The first emit also starts the lazy collector.
                    GlobalScope.launch { balanceChangeRefreshDebouncer.emit(value) }
                }
                "player-mission-rank-update" -> {
                    val response = com.google.gson.Gson().fromJson(value.data, PlayerMissionRankUpdateResponse::class.java) as PlayerMissionRankUpdateResponse
                    // Missing rank fields become empty strings before formatting, so these five
                    // model fields are never null.
                    val missionPoints = MissionPointsModel(
                        tier = response.tierAfter ?: "",
                        tierPoints = response.tierPoints ?: "",
                        missionPoints = response.missionPoints ?: "",
                        formatedMissionPoints = TicketFormatUtils.formatThousandsString(response.missionPoints ?: ""),
                        formatedTierPoints = TicketFormatUtils.formatThousandsString(response.tierPoints ?: "")
                    )
                    (secondary as MissionPointsRepository).saveMissionPoints(missionPoints)
                }
                "account-casino-promotion-progress-update" -> {
                    // The progress payload is parsed with Gson and saved as it is through the
                    // primary GameCacheStore.
                    val parsed = com.google.gson.Gson().fromJson(value.data, CasinoPromotionProgressModel::class.java) as CasinoPromotionProgressModel
                    (primary as GameCacheStore).saveProgress(parsed)
                }
            }
        } catch (e: Exception) {
            Log.d("SOCKET_", "Error parsing response from socket")
        }
        return SuccessState(Unit)
    }

    /**
     * After a withdrawal: the stored account (balances) is refreshed from the server a second
     * later, as PaymentCoordinator does after a deposit.
     */
    private suspend fun synchronizeSessionData() {
        delay(1000L)
        (secondary as MyAccountLoader).refresh()
    }

    /**
     * Asks the tertiary SessionChecker's scheduler for a withdrawal to the chosen location. Server
     * errors pass through unchanged.
     */
    suspend fun withdrawPaymentLocation(value: PaymentWithdrawLocationValue): SessionBase {
        val body = PaymentWithdrawLocationRequest(value.paymentId, value.locationId)
        val result = (tertiary as SessionChecker).sessionScheduler.getWithdrawLocation(body)
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        val data = (result as SuccessState).data as PaymentWithdrawReponseUI?
        val paymentState = data?.paymentState
        // Only a withdrawal that is still in progress is tracked. Any state other than
        // CREATE_TRANSFER_SUCCESS or FAILED, a null state included, stores the payment id with a
        // w_ prefix through the primary ApiService, provided transaction checks are switched on.
        if (paymentState != "CREATE_TRANSFER_SUCCESS" && paymentState != "FAILED") {
            // Only an empty payment id skips the check; a missing one is still reported.
            if (AppConfigHolder.initialConfiguration?.paymentWithdrawTransactionCheck == true &&
                data?.paymentId?.isEmpty() != true
            ) {
                (primary as ApiService).saveActivePaymentId("w_" + data?.paymentId)
            }
        }

        // A state listed in FailedStatusConstants.failedStatuses becomes an ApiError whose code,
        // message and description all hold that state. This check runs after the id is stored, so
        // a failed state other than FAILED is both stored and reported.
        if (paymentState in FailedStatusConstants.failedStatuses) {
            return ErrorState(
                ApiError(
                    ErrorResponse2(
                        errorCode = paymentState,
                        message = paymentState,
                        errorDescription = data?.paymentState
                    )
                )
            )
        }

        // Only a withdrawal that did not fail schedules the delayed account refresh. That refresh
        // runs detached, and the result is returned without waiting for it.
        GlobalScope.launch { synchronizeSessionData() }

        // A null body gives SuccessState(null). Otherwise the body is mapped with fixed null, 0.0
        // and empty-string arguments.
        return SuccessState(data?.let { UiMapper.toWithdrawResult(it, null, 0.0, "", "") })
    }


    /**
     * Removes the group on the server through the tertiary SourceHolder, then updates local state
     * from the ticket the server returns.
     */
    suspend fun removeBraraTroFromTicket(value: RemoveBraraTroFromTicketValue): SessionBase {
        val cartService = secondary as TicketSyncManager
        val remoteResponse = (tertiary as SourceHolder).source.removeBraraTro(value.braraTroGroupId)

        // PreferenceCache.enabled is set before the result is checked, so it is set even when the
        // removal fails.
        PreferenceCache.enabled = true

        if (remoteResponse is ErrorState) return ErrorState(remoteResponse.error)

        val braraTroId = value.braraTroId
        // On success the local cache entry for braraTroId is removed. A missing entry is skipped.
        if (PreferenceCache.cache.containsKey(braraTroId)) {
            PreferenceCache.cache.remove(braraTroId)
        }

        val updatedTicket = (remoteResponse as SuccessState).data as TicketModel?

        updatedTicket?.let { (primary as BettingActionHandler).saveTicket(it) }

        // A new session id is emitted only when the caller asks to be told about changes.
        // ticketsState always gets a new random UUID, which differs from every earlier value, so
        // its observers read the ticket again.
        if (value.shouldNotifyForChanges) {
            val session = UUID.randomUUID().toString()
            cartService.emitSession(session)
        }
        cartService.ticketRepository.ticketsState.emit(SuccessState(UUID.randomUUID().toString()))
        return SuccessState(Unit)
    }
    /**
     * Validates the input first, and a validation error returns without any network call. The
     * username is normalised and shouldSaveData is cleared on the caller's own value object, so
     * the caller sees both changes.
     */
    suspend fun signIn(value: SignInValue): SessionBase {
        val validation = (primary as RegistrationValidator).validateSignIn(value)
        if (validation is ErrorState) {
            return ErrorState(validation.error)
        }

        PaymentAccountHelper.normalizeSignInUsername(value)
        value.shouldSaveData = false

        val authService = (secondary as AuthSessionChecker).getAuth()
        val authResponse = authService.signIn(value)

        if (authResponse is ErrorState) {
            val error = authResponse.error
            // An ApiError whose response names SMS as the activation method becomes
            // SmsSignInRequired. All other sign-in errors pass through unchanged.
            if (error is ApiError && error.errorResponse.getActivationMethod() == "SMS") {
                return ErrorState(SmsSignInRequired.INSTANCE)
            }
            return ErrorState(error)
        }

        // A success without a body continues with an empty OAuthModel, so the account request then
        // goes out with an empty bearer token.
        val authData = (authResponse as SuccessState).data as OAuthModel?
        val oauth = authData ?: OAuthModel("", 0L, "")

        val sourceHolder = (tertiary as AccountFlows).profileSource

        // A missing registration configuration throws instead of returning an error. The account
        // endpoint is built from the configuration's hostUrl.
        val config = RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")
        val dest = StringFormatter.format(config.hostUrl, "v2/account")

        val token = oauth.accessToken.orEmpty()
        // Exceptions from the account call become ExceptionError, so network failures reach the
        // caller as an ErrorState instead of being thrown.
        val accountResponse = try {
            ResponseMapper(sourceHolder.verificationApi.getMyAccount(
                "application/json", LanguageUtil.selectedLanguage(),
                "ANDROID_" + BuildConfigUtil.FLAVOR + "_" + BuildConfigUtil.BUILD_TYPE,
                "Bearer $token", dest
            )).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }

        if (accountResponse is ErrorState) {
            return ErrorState(accountResponse.error)
        }

        // An account whose country is ALA stops the sign-in with AlaAccountForceLoginError, which
        // carries the entered credentials. The token obtained above is not returned in that case.
        val accountData = (accountResponse as SuccessState).data as MyAccountModel?
        if (accountData?.country == "ALA") {
            return ErrorState(AlaAccountForceLoginError(value.username, value.password))
        }

        // The account details are copied onto the token model together with the entered username
        // and password. Without account data these fields stay null and verified is false.
        oauth.checkInStatus = accountData?.checkInStatus
        oauth.personalId = accountData?.personalId
        oauth.createTime = accountData?.createTime
        oauth.checkInAppId = accountData?.checkInAppId
        oauth.username = value.username
        oauth.password = value.password
        oauth.firstName = accountData?.firstName
        oauth.lastName = accountData?.lastName
        oauth.phone = accountData?.phone
        oauth.email = accountData?.email
        oauth.unicoProcessId = accountData?.unicoProcessId
        oauth.unicoFaceRecognitionTime = accountData?.unicoFaceRecognitionTime
        oauth.verified = accountData?.verified ?: false

        return SuccessState(oauth)
    }

    /**
     * Keeps NotificationState.history in step with the ticket: an added selection id is recorded
     * once and a removed one is dropped. The inTicket flag is then written into the event, game
     * and ticket copies of the selection.
     */
    suspend fun updateSelection(value: UpdateSelectionValue): SessionBase {
        val databaseHolder = (primary as EventRepository).databaseHolder
        // The event is read before the history changes. A missing event still updates the history
        // and the other stores.
        val eventModel = databaseHolder.getEvent(value.eventId)

        if (value.addSelection) {
            if (!NotificationState.history.contains(value.selectionId)) {
                NotificationState.history.add(value.selectionId)
            }
        } else if (NotificationState.history.contains(value.selectionId)) {
            NotificationState.history.remove(value.selectionId)
        }

        // The event id is passed as the timestamp parameter of applyEventSelectionUpdate, which
        // uses it to read the event again.
        applyEventSelectionUpdate(
            value.eventId,
            eventModel,
            value.selectionId,
            value.addSelection
        )

        return SuccessState(Unit)
    }

    /**
     * When the JalveDorStateStore reports that an authorization change is required, nothing is
     * sent and the call reports success. validatePayin calls this method with the maximum allowed
     * payin.
     */
    suspend fun updateTicketPayinMethod(value: UpdateTicketPayinMethodValue): SessionBase {
        val cartStateStore = secondary as JalveDorStateStore
        if (cartStateStore.isAuthorizationChangeRequired()) {
            return SuccessState(Unit)
        }

        val ticketSyncManager = tertiary as TicketSyncManager
        val request = UpdateTicketPayinMethodRequest(value.payin)
        val remoteResponse = ticketSyncManager.ticketScheduler.updateTicketPayinMethod(request)

        if (remoteResponse is ErrorState) {
            // Every server error is replaced by updatePayinMethodFailed, so the original cause
            // does not reach the caller.
            return ErrorState(ErrorCode.updatePayinMethodFailed)
        }

        val updatedTicket = (remoteResponse as SuccessState).data as TicketModel?
        updatedTicket?.let { (primary as BettingActionHandler).saveTicket(it) }
        // The slip's sources re-read the ticket, which now holds the new payin and its payout
        ticketSyncManager.ticketRepository.ticketsState.emit(SuccessState(UUID.randomUUID().toString()))

        return SuccessState(Unit)
    }

    /**
     * The local ticket is removed through the JalveDorInteractor before the server is asked. It is
     * therefore gone even if the status request then fails.
     */
    suspend fun removeTicket(ticketId: String?): SessionBase {
        val cartInteractor = secondary as JalveDorInteractor
        cartInteractor.removeTicket(RemoveTicketValue(false))

        val ticketSyncManager = tertiary as TicketSyncManager
        // A null ticket id is sent as an empty string.
        val remoteResponse = ticketSyncManager.ticketScheduler.getTicketStatus(ticketId ?: "")

        if (remoteResponse is ErrorState) {
            return ErrorState(remoteResponse.error)
        }

        val updatedTicket = (remoteResponse as SuccessState).data as TicketModel?
        if (updatedTicket == null) {
            // A reply without a ticket gives SuccessState(null), and nothing is saved or emitted.
            return SuccessState(null)
        }

        (primary as BettingActionHandler).saveTicket(updatedTicket)
        // The replayed ticket is announced, so the slip reads it (the store itself announces nothing)
        ticketSyncManager.ticketRepository.ticketsState.emit(SuccessState(UUID.randomUUID().toString()))

        // The UI model is built from the ticket exactly as the server returned it, with no extra
        // items and both flags false.
        val remoteTicketUI = UiMapper.createTicketUI(
            updatedTicket,
            emptyList(),
            false,
            false
        )
        return SuccessState(remoteTicketUI)
    }

    /**
     * Sends the edited limits and the carried-over balance limits from buildLimitRequests in one
     * post. Server errors pass through unchanged.
     */
    suspend fun syncTickets(source: List<LimitTransactionDataUI>): SessionBase {
        val list = buildLimitRequests(source)
        val accountSourceHolder = (tertiary as AccountFlows).profileSource
        val remoteResponse = accountSourceHolder.postTransactionLimits(list)

        if (remoteResponse is ErrorState) {
            return ErrorState(remoteResponse.error)
        }

        val limits = (remoteResponse as SuccessState).data as List<LimitModel>?
        limits?.let {
            val usecase = secondary as MyAccountLimitsUseCase
            // Returned limits are applied through the secondary MyAccountLimitsUseCase. A success
            // without a list is still reported as success.
            usecase.applyCurrentLimits(limits)
        }

        return SuccessState()
    }


    /**
     * The constants are the variant ids that runAction switches on. Any other variant, such as the
     * 3 set by the typed constructor, falls through to the last branch, which adds the PellaDex
     * selections to the ticket.
     */
    companion object {
        const val RESET_SESSION_ACCOUNT = 1
        const val SETTINGS_CONFIG = 5
        const val PAYMENT_PHONE_CONFIG = 6
        const val RELEVANT_INFO_ACCESS_LTMIT = 9
        const val CHECK_INCOMPLETE_USER = 11
        const val MERGE_APP_WITH_V2_HANDLER = 14
        const val REFRESH_TOKEN_START = 16
        const val REFRESH_NOTIFICATIONS = 17
        const val FIREBASE_ABANDONED_DEPOSITS_AND_BETS = 21
        const val TIME_FRESH = 22
        const val VALIDATE_PAY_IN = 24

        /** League events fetched less than this long ago (15 minutes) are served from the cache. */
        const val CACHE_EXPIRATION_TIME = 900_000L

        /** Time of the last payin validation whose ticket fetch did not fail. */
        @JvmStatic var lastTicketValidation: Long = 0L
    }

    /**
     * Dispatches on variant to one action; the constructor arguments are cast per branch, so each
     * id expects different types for primary, tertiary and secondary, and a mismatch
     * throws ClassCastException.
     */
    suspend fun runAction(): Any {
        // Each branch returns its own SessionBase. Several branches call runAction on another
        // AppUseCases held in a slot, chaining actions whose variants were fixed when those
        // instances were built.
        return when (variant) {
            // The secondary TicketSyncController sync runs first. Then the e_2 fields and the
            // unlimited-access state are cleared, before analytics are told about the logout.
            RESET_SESSION_ACCOUNT -> {
                (secondary as TicketSyncController).runSync()
                e_2.g = ""
                e_2.h = false
                e_2.l = null
                resetUnlimitedAccess()
                // The push tracker's analytics instance may be null, and then the LoggedOut event
                // is skipped. The user id and the default account_id parameter are still cleared
                // on the shared Firebase analytics instance.
                val firebaseAnalytics: FirebaseAnalytics? = PushEventTracker.firebaseAnalytics
                firebaseAnalytics?.logEvent("LoggedOut", Bundle())
                Firebase.analytics.setUserId(null)
                val bundle = Bundle()
                bundle.putString("account_id", null)
                val analytics = Firebase.analytics
                analytics.setDefaultEventParameters(bundle)
                // The push tracker is sent an empty value. ConfigHolder is reset only if it
                // reports that it is ready.
                PushEventTracker.sendOracleEvent("")
                if (ConfigHolder.isReady()) {
                    ConfigHolder.reset()
                }
                (primary as EventFlows).notificationFlow.emit(SuccessState(true))
                ((tertiary as EventBatcher).first as ApiService).clear()
                // The branch ends after the notification flow receives true and the ApiService in
                // the EventBatcher's first slot is cleared, once all other state has been reset.
                SuccessState()
            }
            SETTINGS_CONFIG -> {
                // The locally stored navigation items from refreshSettings are read first. The
                // server list then replaces them, keeping the local order, visibility and
                // selection.
                val invoke = (primary as InitialConfigLoader).refreshSettings()
                val localList: List<NavigationItemModel> = invoke
                // primary is smart-cast to InitialConfigLoader by the cast above, which is why
                // configRepository and saveSettings resolve without another cast. A failed fetch
                // returns its error, and nothing is saved.
                return when (val queryIsFeatured =
                    (primary.configRepository.fetchLeagueSummary() as SessionBase)) {
                    is ErrorState -> {
                        return ErrorState(queryIsFeatured.error)
                    }

                    else -> {
                        // Visibility is taken per category from the first local item seen in that
                        // category. Later items of the same category do not change it.
                        val featured: HashMap<String, Boolean> = HashMap()
                        localList.forEach {
                            if (!featured.containsKey(it.categoryId)) {
                                featured[it.categoryId] = it.isVisible
                            }
                        }
                        val remoteList: List<NavigationItemModel> =
                            ((queryIsFeatured as SuccessState).data as List<NavigationItemModel>?).orEmpty().also {
                                // Remote items inherit local state only when local data exists.
                                // Example: a remote item whose itemId matches a local item at
                                // index 4 keeps index 4 and its selection. A remote item with no
                                // match gets index -1 and is unselected. Either way it takes its
                                // category's visibility, or true when the category is unknown
                                // locally.
                                if (localList.isNotEmpty()) {
                                    it.forEach { model ->
                                        val localData =
                                            localList.firstOrNull { it.itemId == model.itemId }
                                        model.index = localData?.index ?: -1
                                        model.isVisible = featured[model.categoryId] ?: true
                                        model.isSelected = localData?.isSelected ?: false
                                    }
                                }
                            }
                        // Each remote item's region is looked up through the secondary TimeSyncer.
                        // The icon name is set only when a region comes back.
                        remoteList.forEach {
                            val calltoken: RegionModel? =
                                (secondary as TimeSyncer).syncTime(it.regionId.toLong()) as RegionModel?
                            if (calltoken != null) {
                                it.regionIconName = calltoken.iconName
                            }
                        }
                        val safeLocaleLeague = remoteList.any { it.pageId == 35 }
                        // The merged remote list is saved before stale local items are deleted.
                        primary.saveSettings(remoteList)
                        val localItemIdsToRemove: MutableList<String> = mutableListOf()
                        val remoteItemIds: MutableList<String> = mutableListOf()
                        remoteList.forEach { remoteItemIds.add(it.itemId) }
                        localList.forEach {
                            if (!remoteItemIds.contains(it.itemId)) {
                                localItemIdsToRemove.add(it.itemId)
                            }
                        }
                        if (localItemIdsToRemove.isNotEmpty()) {
                            // appendPlaceholders writes one ? for each id, separated by commas.
                            // Three stale ids therefore give DELETE FROM navigation_item WHERE
                            // itemId IN (?,?,?), with the ids bound by SqlStatementFunction. When
                            // there are no stale ids, no statement runs.
                            val sql = StringBuilder("DELETE FROM navigation_item WHERE itemId IN (")
                                .apply { appendPlaceholders(this, localItemIdsToRemove.size) }.append(")").toString()
                            // Room's performSuspending runs the delete as a write (read-only
                            // false) inside a transaction on the section store's database.
                            performSuspending(primary.configSource.sectionStore.database, false, true,
                                SqlStatementFunction(2, sql, localItemIdsToRemove))
                        }
                        // The region icons of the stored navigation items are refreshed on a
                        // detached IO coroutine, so this action returns before it finishes and a
                        // failure there does not affect the result.
                        GlobalScope.launch(Dispatchers.IO) {
                            TicketSyncController.applyRegionIcons(tertiary as TicketSyncController)
                        }
                        SuccessState(Unit)
                    }
                }
            }
            // Clears the stored timestamp and the auth state and stores the current time in
            // d4_2.o. The access limit is applied through the tertiary AccessLimitController only
            // while d4_2.m is false.
            PAYMENT_PHONE_CONFIG -> {
                (primary as EventFlows).setTimestamp(null)
                (secondary as PaymentAuthController).resetAuthState()
                d4_2.o = CommonUtils.currentTimeMillis()
                if (!d4_2.m) {
                    (tertiary as AccessLimitController).applyAccessLimit()
                }
                SuccessState()
            }

            // The tertiary AppUseCases runs only when the token scope is GENERAL and an account is
            // stored. Its result is ignored, and this action always succeeds.
            CHECK_INCOMPLETE_USER -> {
                val user = (primary as AccountFlows).loadDefaults()
                val accessToken = AuthenticationManager.getTokenScope(secondary as Application)
                if (accessToken == "GENERAL" && user != null) {
                    (tertiary as AppUseCases).runAction()
                }
                SuccessState()
            }

            // A logged-out user, disabled limits, or a configuration whose availabilityPeriodLimit
            // is false all end in success without a request. A null configuration still triggers
            // the fetch.
            RELEVANT_INFO_ACCESS_LTMIT -> {
                if (((secondary as LazyHolder).value as AuthSessionChecker).isUserLogged()) {
                    val limitEnabled = AppConfigHolder.initialConfiguration?.enableLimits ?: false
                    return when (limitEnabled) {
                        true -> {
                            val configLoader = tertiary as InitialConfigLoader
                            val result = configLoader.refreshConfiguration()
                            if (result == null || result.availabilityPeriodLimit) {
                                return when (
                                    val response =
                                        ResponseMapper((primary as AccountFlows).profileSource.api.getAvailabilityPeriod()).toErrorResult()
                                ) {
                                    is ErrorState -> {
                                        ErrorState(response.error)
                                    }

                                    else -> {
                                        // The periods are stored inside also, after the
                                        // SuccessState has been created, so the returned value
                                        // carries no data either way. A null list stores nothing.
                                        SuccessState().also {
                                            val cardComplianceViewType = (response as SuccessState).data as List<Any?>?
                                            if (cardComplianceViewType != null) {
                                                // The availability periods replace the stored ones, as
                                                // setAvailabilityPeriod stores them.
                                                QueryExecutor.replaceEntries(QueryExecutor(configLoader.configSource.sessionDatabase.database),
                                                    cardComplianceViewType)
                                            }
                                        }
                                    }
                                }
                            } else {
                                SuccessState()
                            }
                        }

                        else -> {
                            SuccessState(Unit)
                        }
                    }
                } else {
                    SuccessState(Unit)
                }
            }

            // Nothing happens unless shouldRefreshToken reports that a refresh is due.
            REFRESH_TOKEN_START -> {
                val context = primary as Application
                val authManager = AuthenticationManager

                if (!authManager.shouldRefreshToken(context)) {
                    return SuccessState(Unit)
                }

                // The secondary AppUseCases runs after every refresh attempt, before the result is
                // inspected, so it also runs when the refresh failed.
                val result: AuthState<*> = authManager.refreshTokenAsync(context)
                (secondary as AppUseCases).runAction()
                when (result) {
                    is ErrorAuthState<*> -> {
                        // Logging happens only when enableAndroidLogging is set. The details
                        // depend on the error type, and the fallback case records only whether a
                        // refresh token is stored. Any exception while logging is swallowed, so
                        // the recovery below still runs.
                        if (AppConfigHolder.initialConfiguration?.enableAndroidLogging == true) {
                            try {
                                val logger = ErrorLogger.getInstance()
                                val time = Date().time
                                val error: MeridianError? = result.error
                                val details = when (error) {
                                    is AuthApiError -> error.refreshTokenLog.toString()
                                    is ThrowableError -> "ThrowableError: " + error.throwable?.message
                                    is AuthExceptionError -> "ExceptionError: " + error.exception?.message
                                    else -> "ElseError: refreshToken present: " +
                                        !authManager.getRefreshToken(context).isNullOrEmpty()
                                }
                                logger.logError(
                                    Exception("RefreshTokenExceptionStart - current time: $time \n$details")
                                )
                            } catch (e: Exception) {
                            }
                        }
                        (tertiary as AppUseCases).runAction()
                        // On failure the tertiary AppUseCases runs, the user is signed in as a
                        // guest, and UNKNOWN is returned.
                        authManager.authGuestUser(context)
                        return ErrorState(ErrorCode.UNKNOWN)
                    }

                    else -> {
                        return SuccessState(Unit)
                    }
                }
            }

            REFRESH_NOTIFICATIONS -> {
                refreshNotifications()
            }

            // Each check runs only when its offset is configured, and the offsets are compared
            // directly with millisecond differences. Example: with an offset of 900000, a bet
            // stored 16 minutes ago gives 960,000 ms, which is past the offset, so the bet is
            // reported.
            FIREBASE_ABANDONED_DEPOSITS_AND_BETS -> {
                val analyticsItem = (secondary as CacheMaintenance)

                // Check for dangling bet
                var betOffset: Long = 900_000L
                if (AppConfigHolder.initialConfiguration?.abnBetOffset != null) {
                    betOffset =
                        AppConfigHolder.initialConfiguration?.abnBetOffset?.toLong() ?: 900_000L

                    val analyticsDao = analyticsItem.store.cacheStore as AnalyticsDaoHolder
                    // The query result is cast to a single ticket analytics row, which may be
                    // null.
                    val betQueryIsFeatured = performSuspending(analyticsDao.database, true, false,
                        DatabaseQueryFunction(17)) as OracleTicketAnalyticsModel?
                    betQueryIsFeatured?.let {
                        if (CommonUtils.currentTimeMillis() - it.timestamp > betOffset) {
                            sendBetAbandoned(it.timestamp)
                            // A reported bet clears the whole store through clearAll, not just
                            // that one entry.
                            analyticsItem.clearAll()
                        }
                    }
                }

                // Check for dangling deposits
                if (AppConfigHolder.initialConfiguration?.abnDepositOffset != null) {
                    val depositOffset = AppConfigHolder.initialConfiguration?.abnDepositOffset?.toLong() ?: 900_000L
                    val analyticsDao = analyticsItem.store.cacheStore as AnalyticsDaoHolder
                    // Deposits are handled one at a time. Each overdue deposit is reported and
                    // then removed by its depositId, while newer ones stay for a later run.
                    val list = performSuspending(analyticsDao.database, true, false,
                        DatabaseQueryFunction(16)) as List<OracleDepositAnalyticsModel>
                    list.forEach {
                        if (CommonUtils.currentTimeMillis() - it.timestamp > depositOffset) {
                            sendDepositAbandoned(it)
                            analyticsItem.clearEntry(it.depositId)
                        }
                    }
                }
                SuccessState()
            }

            // A failed ticket fetch returns its error before any local state is touched.
            TIME_FRESH -> {
                val ticketManager = primary as TicketSyncManager
                val timeFreshPreference = ticketManager.ticketScheduler.getConfig()

                if (timeFreshPreference is ErrorState) {
                    return ErrorState(timeFreshPreference.error)
                }

                (NotificationState.history as List<String>).toList() // Clone the list
                    .forEach {
                        // The loop works on a copy because updateSelection removes entries from
                        // NotificationState.history while it runs. The event id is the part before
                        // the first underscore, so 12345_67 gives 12345. An id that cannot be
                        // parsed uses 0.
                        val parts = try {
                            it.split("_").component1().toLong()
                        } catch (e: Exception) {
                            0L
                        }
                        // Each entry is taken off the ticket through the tertiary AppUseCases,
                        // which clears its inTicket flag in the event, game and ticket stores.
                        val config = UpdateSelectionValue(parts, it, false)
                        (tertiary as AppUseCases).updateSelection(config)
                    }
                // Both caches are cleared after the loop, so any id that updateSelection did not
                // remove is dropped as well.
                NotificationState.history.clear()
                PreferenceCache.cache.clear()

                val fastId = UUID.randomUUID().toString()
                ticketManager.emitSession(fastId)

                // Local tickets and ticket items are cleared after the new session id is emitted
                // and before the server's ticket, if there is one, is saved.
                ticketManager.clearTickets()
                ticketManager.ticketRepository.resetTicketItems()

                if (timeFreshPreference is SuccessState) {
                    timeFreshPreference.data?.let {
                        (secondary as BettingActionHandler).saveTicket(it as TicketModel)
                    }
                }
                // The slip's sources re-read the tickets, which now hold the server's.
                ticketManager.ticketRepository.ticketsState.emit(SuccessState(UUID.randomUUID().toString()))
                SuccessState(Unit)
            }

            // Runs once: after the IS_MERGED flag is set in the secondary ApiService's
            // preferences, later calls return a GENERIC error.
            MERGE_APP_WITH_V2_HANDLER -> {
                val preferences = (secondary as ApiService).preferences as SharedPreferences
                val isAlreadyMerged: Boolean = preferences.getBoolean(
                    "IS_MERGED",
                    false
                )
                if (isAlreadyMerged) {
                    ErrorState(ErrorCode.GENERIC)
                } else {
                    try {
                        val oldMeridianPreference = (primary as Application).getSharedPreferences(
                            "SecuredSharedPrefsDataS",
                            Context.MODE_PRIVATE
                        )
                        val mUsername = oldMeridianPreference.getString("6f?89d*&h", "")
                        val mPassWord =
                            oldMeridianPreference.getString("90&()*hjg", "")
                        // Sign-in is attempted only when both stored values are non-empty. Without
                        // them the old preferences are simply cleared.
                        if (!mUsername.isNullOrEmpty() && !mPassWord.isNullOrEmpty()) {
                            val config = SignInValue(
                                mUsername,
                                mPassWord
                            )
                            when (val loginResponse =
                                (tertiary as SignInUseCase).signIn(config)) {
                                is ErrorState -> {
                                    // A failed sign-in returns before the old preferences are
                                    // cleared or IS_MERGED is set, so a later call tries again
                                    // with the same stored values.
                                    return ErrorState(loginResponse.error)
                                }
                                else -> {}
                            }

                        }

                        // commit writes the clearing synchronously. Any exception while reading,
                        // signing in or clearing is logged and becomes GENERIC, and the flag is
                        // not set.
                        oldMeridianPreference.edit()
                            .clear()
                            .commit()
                    } catch (err: Throwable) {
                        Log.e("MergeAppWithV2UseCase", "invoke: ", err)
                        return ErrorState(ErrorCode.GENERIC)
                    }

                    // The flag is written asynchronously with apply, and only after the old data
                    // has been handled.
                    preferences.edit()
                        .putBoolean(
                            "IS_MERGED",
                            true
                        ).apply()

                    SuccessState(Unit)
                }
            }

            VALIDATE_PAY_IN -> {
                validatePayin()
            }

            else -> {
                // Adds the current list selection to the ticket. The total price comes from the
                // list state when it holds a success with data, and is 0.0 otherwise. Each
                // selection is mapped with mapWithOutMyId before it is sent.
                val selectionDataSource = (primary as ListSyncer).listStore
                val gameId = selectionDataSource.selectedId
                val totalPrice =
                    ((selectionDataSource.state.value as? SuccessState)?.data as PellaDexUI?)?.totalPrice
                        ?: 0.0
                val body = AddPellaDexToTicketRequest(
                    totalPrice,
                    gameId,
                    (selectionDataSource.selections as List<PellaDexRequest>)
                        .map { it.mapWithOutMyId() })
                when (val response =
                    (secondary as TicketSyncManager).ticketScheduler.addPellaDexToTicket(body)) {
                    is ErrorState -> {
                        // Server errors pass through unchanged. On success the returned ticket, if
                        // any, is saved, and ticketsState receives a new random UUID.
                        ErrorState(response.error)
                    }

                    else -> {
                        (response as SuccessState).data?.let {
                            (tertiary as BettingActionHandler).saveTicket(it as TicketModel)
                        }
                        // The slip's sources re-read the tickets (the store itself announces nothing)
                        (secondary as TicketSyncManager).ticketRepository.ticketsState.emit(SuccessState(UUID.randomUUID().toString()))

                        SuccessState()
                    }
                }
            }
        }
    }

    // Oracle analytics
    suspend fun sendDepositAbandoned(depositModel: OracleDepositAnalyticsModel) {
        // With no stored account, the event is sent with an empty customer id and the email
        // NoEmail.
        val localAccount = (tertiary as AccountFlows).loadDefaults()
        val accountId = localAccount?.accountId?.toString() ?: ""
        val email = localAccount?.email ?: "NoEmail"
        // The timestamp is formatted as ISO 8601 with a zone offset, where XXX gives a form such
        // as +02:00, using the device's default locale and time zone.
        val date = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            Locale.getDefault()
        ).format(Date(depositModel.timestamp))
        val amount = depositModel.amount
        val provider = depositModel.provider


        // Nothing is sent unless the push tracker has a converter; when it does, a missing RegistrationConfigHolder.config
        // throws instead of silently skipping.
        if (PushEventTracker.eventQueue.converter != null) {
            val configuration = RegistrationConfigHolder.config
                ?: throw RuntimeException("Configuration fail!")
            val configurationPublished = configuration.enablePushioAndInfinityOracle == true
            val configurationDepositAbandonedOffset =
                AppConfigHolder.initialConfiguration?.abnDepositOffset != null
            // The event is sent only when the registration configuration's enable flag is true and
            // abnDepositOffset is configured.
            if (configurationPublished && configurationDepositAbandonedOffset) {
                val data = HashMap<String, String>()
                data["data.stage"] = "DepositAbandoned"
                data["data.user.customer_id"] = accountId
                data["data.user.email"] = email
                data["data.deposit.date"] = date
                data["data.deposit.amount"] = amount
                data["data.deposit.provider"] = provider
                data["data.ext.device.type"] = "ANDROID"
                data["data.bet.success"] = "false"
                data["data.country"] =
                    (AppConfigHolder.initialConfiguration?.odaCountry ?: "").uppercase()
                // A missing EventTracker instance raises an exception that is swallowed here. The
                // payload is still logged, whether or not it was tracked.
                try {
                    val collector = EventTracker.instance
                        ?: throw IllegalStateException("Oracle must be initialized with a call to ORADataCollector.setApplication(Application)")
                    collector.trackEvent("DepositAbandoned", data)
                } catch (e: Exception) {
                }

                Log.e("LOG ORACLE DEPOSIT", data.toString())
            }
        }
    }

    /**
     * Called from the abandoned-bets check with the stored entry's timestamp. The account fields
     * get the same defaults as in sendDepositAbandoned.
     */
    suspend fun sendBetAbandoned(timestamp: Long) {
        val account = (tertiary as AccountFlows).loadDefaults()
        val accountId = account?.accountId?.toString() ?: ""
        val email = account?.email ?: "NoEmail"
        val date =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).format(
                Date(
                    timestamp
                )
            )
        val ticketRepository = (primary as TicketSyncManager).ticketRepository.database
        // The query result is cast to a single ticket with its items. If none is stored, the
        // method returns without sending.
        val ticket: TicketWithItemsModel? = performSuspending(
            ticketRepository.database,
            true,
            false,
            TicketQuery(ticketRepository, 6)
        ) as TicketWithItemsModel?
        if (ticket == null) {
            return
        }
        val ticketItems = TicketItemMapper.buildTicketItems(
            ticket,
            false,
            false
        )
        var gamesNotNullBuilder = StringBuilder()
        var isLiveAny: Boolean = false
        var gameType = ""
        var gameRivals = ""
        var totalOdd = ""

        // isLiveAny covers every item. The game type, rivals, total odd and game names come from
        // the first item only, and items of other UI types contribute nothing.
        ticketItems.withIndex().forEach { (index, item) ->
            var games: List<TicketGameNameModelUI> = emptyList()

            when (item) {
                is TicketItemSelectionUI -> {
                    games = item.ticketGameNames
                    if (item.isLive) isLiveAny = true
                    if (index == 0) {
                        gameType = item.sportId.toString()
                        gameRivals = "${item.homeTeam}-${item.awayTeam}"
                        totalOdd = item.price
                    }
                }

                is TicketVirtualItemSelectionUI -> {
                    games = item.ticketGameNames
                    if (item.isLive) isLiveAny = true
                    if (index == 0) {
                        gameType = item.sportId.toString()
                        gameRivals = "${item.homeTeam}-${item.awayTeam}"
                        totalOdd = item.price
                    }
                }

                else -> {}
            }

            if (index == 0) {
                // When the first item has more than one game, a comma follows every game, the last
                // one included. Example: games A with selection x and B give A | x,B, while a
                // single game gives no comma.
                games.forEach {
                    gamesNotNullBuilder.append(it.gameName)
                    if (!it.selectionName.isNullOrEmpty()) {
                        gamesNotNullBuilder.append(" | ")
                        gamesNotNullBuilder.append(it.selectionName)
                    }
                    if (games.size > 1) {
                        gamesNotNullBuilder.append(",")
                    }
                }
            }
        }

        val betType = if (isLiveAny) "Live" else "PreMatch"
        val ticketId = ticket.ticket.id
        val gameString = gamesNotNullBuilder.toString()
        // Stake, minimum win and maximum win are each formatted with formatTwoDecimalsCeiling.
        val totalStake = TicketFormatUtils.formatTwoDecimalsCeiling(ticket.ticket.payin)
        val minWin = TicketFormatUtils.formatTwoDecimalsCeiling(ticket.ticket.minimumBetwin)
        val maxWin = TicketFormatUtils.formatTwoDecimalsCeiling(ticket.ticket.maximumPotentialPayout)


        if (PushEventTracker.eventQueue.converter != null) {
            val configuration = RegistrationConfigHolder.config
                ?: throw RuntimeException("Configuration fail!")
            val configurationPublished = configuration.enablePushioAndInfinityOracle == true
            val configurationDepositAbandonedOffset =
                AppConfigHolder.initialConfiguration?.abnBetOffset != null
            // Uses the same gate as deposits but checks abnBetOffset instead. Tracker failures are
            // swallowed, and the payload is logged either way.
            if (configurationPublished && configurationDepositAbandonedOffset) {
                val data = HashMap<String, String>()
                data["data.stage"] = "BetAbandoned"
                data["data.user.customer_id"] = accountId
                data["data.user.email"] = email
                data["data.bet.date"] = date
                data["data.bet.ticket_id"] = ticketId
                data["data.bet.type"] = betType
                data["data.bet.game"] = gameString
                data["data.bet.game_rivals"] = gameRivals
                data["data.bet.game_type"] = gameType
                data["data.bet.total_stake"] = totalStake
                data["data.bet.total_odd"] = totalOdd
                data["data.bet.min_win"] = minWin
                data["data.bet.max_win"] = maxWin
                data["data.bet.success"] = "false"
                data["data.ext.device.type"] = "ANDROID"
                data["data.country"] =
                    (AppConfigHolder.initialConfiguration?.odaCountry ?: "").uppercase()
                try {
                    val collector = EventTracker.instance
                        ?: throw IllegalStateException("Oracle must be initialized with a call to ORADataCollector.setApplication(Application)")
                    collector.trackEvent("BetAbandoned", data)
                } catch (e: Exception) {
                }

                Log.e("LOG ORACLE EVENT", data.toString())
            }
        }
    }

    /**
     * Called by RESET_SESSION_ACCOUNT. The stored timestamp is cleared, then any job held in
     * d4_2.l is cancelled and awaited with cancelAndJoin before the d4_2 fields are set, so the
     * job has finished by the time they change.
     */
    suspend fun resetUnlimitedAccess() {
        (primary as EventFlows).setTimestamp(null)
        val job = d4_2.l
        if (job != null) {
            job.cancelAndJoin()
        }
        d4_2.m = false
        d4_2.n = "UNLIMITED_ACCESS"
        d4_2.o = 0L
    }

    suspend fun updateGameSelection(
        id: String,
        selectionValue: Boolean
    ) {
        val listSyncer = secondary as ListSyncer
        val splited = id.split("_")
        // The selection id needs at least two underscore-separated parts, and the second part is
        // the game id. Example: 12_345_1 gives 345. An id with a single part returns here, and a
        // non-numeric second part queries game -1.
        if (splited.size <= 1) {
            return
        }
        val gameId = try {
            splited[1].toLong()
        } catch (e: Exception) {
            -1L
        }
        val gameDao = ConvertersHolder(listSyncer.listRepository.database.database)
        // The game is read with EventQueryFunction on the list database. A missing game changes
        // nothing.
        val games: GameModel? = performSuspending(
            gameDao.db,
            true,
            false,
            EventQueryFunction(gameDao, 1, gameId)
        ) as GameModel?
        if (games != null) {
            games.selections.forEach {
                if (it.id == id) {
                    it.inTicket = selectionValue
                }
            }
            // Every selection with exactly this id gets the flag, and the whole game is written
            // back through ListSyncer.sync.
            listSyncer.sync(listOf(games))
        }
    }

    suspend fun updateSelectionInTicket(id: String, selectionValue: Boolean) {
        val nameSaver = tertiary as NameSaver
        // saveName returns the stored selection for the id, or null. A found selection is written
        // back with the new flag through replaceEntries.
        val selection = nameSaver.saveName(id) as SelectionModel?
        if (selection != null) {
            selection.inTicket = selectionValue
            val listModul = listOf<Any?>(selection)
            val result = nameSaver.nameRepository.replaceEntries(listModul)
        }
    }

    suspend fun applyEventSelectionUpdate(
        timestamp: Long,
        event: EventModel?,
        id: String,
        selectionValue: Boolean
    ) {
        // The flag is set on the passed event in all three places a selection can appear: its
        // groups, its selected group and its single market.
        event?.groups?.forEach { group ->
            group.selections.forEach {
                if (it.id == id) {
                    it.inTicket = selectionValue
                }
            }
        }
        event?.selectedGroup?.selections?.forEach {
            if (it.id == id) {
                it.inTicket = selectionValue
            }
        }
        event?.singleMarket?.selections?.forEach {
            if (it.id == id) {
                it.inTicket = selectionValue
            }
        }
        // The changed event is saved through saveEvents. It is then read again by id and saved
        // through saveFeaturedEvents, and finally the game and ticket copies are updated, in that
        // order.
        if (event != null) {
            (primary as EventRepository).saveEvents(listOf(event))
        }
        refreshEventSelections(timestamp, id, selectionValue)

        updateGameSelection(id, selectionValue = selectionValue)
        updateSelectionInTicket(id, selectionValue = selectionValue)
    }

    suspend fun refreshEventSelections(
        timestamp: Long,
        id: String,
        selectionValue: Boolean
    ) {
        val eventFlows = primary as EventRepository
        // Reads the event from the database again instead of reusing the caller's copy, so the
        // flag is applied to the row that applyEventSelectionUpdate just saved. A missing event
        // writes nothing.
        val event = eventFlows.databaseHolder.getEvent(timestamp)
        if (event != null) {
            event.groups.forEach { group ->
                group.selections.forEach {
                    if (it.id == id) {
                        it.inTicket = selectionValue
                    }
                }
            }
            event.selectedGroup?.selections?.forEach {
                if (it.id == id) {
                    it.inTicket = selectionValue
                }
            }
            event.singleMarket?.selections?.forEach {
                if (it.id == id) {
                    it.inTicket = selectionValue
                }
            }
            eventFlows.saveFeaturedEvents(listOf(event))
        }
    }
}
