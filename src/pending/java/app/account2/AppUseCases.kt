package app.account2

import base.BaseUseCase
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue
import config.AppConfig
import dao.NotificationDaoQuery
import data.AuthRepository
import data.LimitRepository
import data.NotificationData
import data.StreamRepository
import data.TicketData
import errors.AppErrors
import extensions.isNullOrZero
import extensions.missingFrom
import notifications.NotificationTypes
import result.Failure
import result.ResultState
import result.Success
import state.SessionState
import ticket.TicketUpdater
import util.TimeProvider
import java.util.ArrayList

// Use cases for the notification refresh, the payin validation,
// the limit request builders, and the arena live stream lookup.
class AppUseCases(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val variant: Int
) : BaseUseCase() {

    private suspend fun refreshNotifications(): ResultState<Unit> {
        val notificationData = primary as NotificationData
        // Logged-out sessions skip the refresh and report success, leaving stored notifications
        // untouched.
        if (!(secondary as AuthRepository).isLoggedIn()) {
            return Success()
        }

        // ── Part 1 · Fetch both notification lists and the stored ones ──────
        val inboxResult = notificationData.remoteSource.fetchNotifications()
        val requestResult = notificationData.remoteSource.fetchRequestNotifications()
        val notificationDao = notificationData.localSource.dao
        val stored = i9.b_2.c(
            notificationDao.db, true, false, NotificationDaoQuery(notificationDao, 0)
        ) as List<NotificationModel>
        val notifications = ArrayList<NotificationModel>()

        // ── Part 2 · Missions get their tier name, popup state is carried over ──
        if (inboxResult is Success) {
            val inbox = inboxResult.data
            if (inbox != null) {
                for (item in inbox) {
                    if (item.type == "MISSION" &&
                        (item.missionType == "TIER_UPGRADED" || item.missionType == "TIER_DOWNGRADED")
                    ) {
                        item.tierName = getMissionTierName(item.tier)
                    }
                    // Only items already stored keep their popup state; new ones keep whatever the
                    // server sent.
                    if (stored.map { it.id }.contains(item.id)) {
                        val storedItem = stored.firstOrNull { it.id == item.id }
                        // The popup state is reset once six hours have passed since it was shown
                        val expired = TimeProvider.currentTime() -
                                (storedItem?.showingInPopupTime ?: 0L) >= 21600000L
                        item.isAlreadyShownInPopup =
                            if (expired) false else storedItem?.isAlreadyShownInPopup ?: false
                        item.showingInPopupTime =
                            if (expired) 0L else storedItem?.showingInPopupTime ?: 0L
                    }
                }
            }
            // Saved after the loop, so the stored rows carry the tier names and carried-over popup
            // fields set above.
            notificationData.localSource.save(inboxResult.data ?: emptyList())
            notifications.addAll(inboxResult.data ?: emptyList())
        }

        // ── Part 3 · Remember the first accepted notification of the tracked types ──
        if (requestResult is Success) {
            val requests = requestResult.data
            // Set only when the request fetch succeeds; a failed fetch leaves the previous pending
            // notification in place.
            SessionState.pendingNotification = (requests ?: emptyList())
                .filter { it.type in NotificationTypes.trackedTypes && it.status == "ACCEPTED" }
                .firstOrNull()
            notificationData.localSource.save(requests ?: emptyList())
            notifications.addAll(requests ?: emptyList())
        }

        // ── Part 4 · Delete stored notifications that were not fetched again ──
        val current = i9.b_2.c(
            notificationDao.db, true, false, NotificationDaoQuery(notificationDao, 0)
        ) as List<NotificationModel>
        // Ids in the re-read table that appear in neither fetched list are deleted, so a list
        // whose fetch failed loses its stored rows here too.
        val staleIds = missingFrom(current, notifications).map { it.id }
        notificationData.localSource.delete(staleIds)
        return Success(Unit)
    }

    private suspend fun validatePayin(): ResultState<Unit> {
        val result = (primary as TicketData).ticketSource.fetchTicket()
        if (result is Failure) {
            return Failure(result.error)
        }
        // Stamped only when the fetch did not fail, so the time marks the last successful
        // validation.
        SessionState.lastTicketValidation = TimeProvider.currentTime()
        if (result is Success) {
            val ticket = result.data
            if (ticket != null) {
                (secondary as TicketUpdater).updateTicket(ticket)

                // A payin above the allowed maximum is replaced by that maximum; a null maximum or
                // an equal payin leaves it unchanged.
                val max = ticket.violatedConstraints?.maximumAllowedPayin
                if (max != null && max != ticket.payin) {
                    (tertiary as AppUseCases).updateTicketPayinMethod(UpdateTicketPayinMethodValue(payin = max))
                }
            }
        }
        return Success(Unit)
    }

    suspend fun fetchStreamUrl(url: String): String? {
        // Any exception, as well as a non-success response or a missing url, becomes null so the
        // caller sees one "unavailable" case.
        return try {
            val response = (tertiary as StreamRepository).api.getEventStream(url)
            (response as? Success)?.data?.stream?.url
        } catch (e: Exception) {
            null
        }
    }


    // ── Limits ────────────────────────────────────────────────────────────

    suspend fun buildLimitRequests(items: List<LimitTransactionDataUI>): List<SetTransactionLimitRequest> {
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
        // Explicit limits come first, then the stored balance limits they do not override.
        requests.addAll(buildBalanceLimitRequests(items))
        return requests
    }

    suspend fun buildBalanceLimitRequests(
        limitData: List<LimitTransactionDataUI>
    ): MutableList<SetTransactionLimitRequest> {
        val balanceLimitRequests = mutableListOf<SetTransactionLimitRequest>()
        // A null configuration gives an empty list, and only the explicit limits are sent.
        val balanceLimits  = (secondary as LimitRepository).getLimitConfiguration()?.balanceLimits.orEmpty()

        // Keys of the limits that are set explicitly
        val updatedLimits = limitData.map { "${it.limitType}_${it.timePeriod}" }

        // Only keep existing non-zero balance limits that are not set explicitly
        val activeBalanceLimits = balanceLimits.filter { balanceLimit ->
            balanceLimit.unique !in updatedLimits &&
                    !balanceLimit.currentValue?.value.isNullOrZero(  )
        }

        // Carry each remaining limit over with its currency, type and current value
        for (active in activeBalanceLimits) {
            balanceLimitRequests += SetTransactionLimitRequest(
                timePeriod = active.timePeriod,
                currency   = active.currency,
                limitType  = active.limitType,
                value      = active.currentValue?.value ?: 0.0
            )
        }

        return balanceLimitRequests
    }

suspend fun getArenaLiveStream(event: EventModel): ResultState<ArenaLiveStreamUI> {
    // The fallback base is used when no initial configuration or streaming base url is loaded.
    val baseUrl = AppConfig.initialConfiguration?.streamingBaseUrl
        ?: "https://arena-live-stream.example"
    // A null url from any failure maps to the stream-unavailable error.
    val url = fetchStreamUrl("${baseUrl}/api/events/${event.mainStreamId}")
        ?: return Failure(AppErrors.streamUnavailable)
    return Success(ArenaLiveStreamUI(url))
}

}
