package app.account2

import android.util.Log
import app.action.odds.SyncTask
import app.casino.repository2.LeagueStandardLoader
import app.constants.FailedStatusConstants
import app.core.model.ApiError2
import app.flow.FlowCoordinator
import app.format.TicketFormatUtils
import app.mapper.UiMapper
import app.session2.CacheEntries
import app.util.common.CommonUtils
import base.BaseRepository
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
import config.AppConfigHolder
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.ApiService
import network.error.ErrorResponse2
import app.storage.EventRepository
import app.storage.FavoriteLeagueStore
import app.storage.SessionChecker
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState

// League standings are fetched again once the cached fetch time is older than 15 minutes.
private const val CACHE_EXPIRATION_TIME = 900_000L

class AppUseCases internal constructor(
    val authHolder: Any,
    val dataSource: Any,
    val accountSource: Any,
) : BaseRepository() {

    suspend fun getEventsByLeague(u: GetEventByLeagueValue): SessionBase<*> {
        val repo = accountSource as EventRepository
        val hEvents = repo.local.loadEventsByLeague(u.sportId, u.leagueId)
        val favRepo = authHolder as FavoriteLeagueStore
        // An unknown league yields an empty list instead of an error, even when cached events
        // exist for its id.
        val league = favRepo.loadLeague(u.leagueId) ?: return SuccessState(emptyList<EventUI>())
        if (hEvents.isNotEmpty() && !u.forceFetch) {
            val fetchTimes = CacheEntries.leagueFetchTimes
            // A league counts as fresh only if it has a recorded fetch time no more than 900,000
            // ms old; a league never fetched is always stale, so cached events are returned while
            // a background reload runs.
            val isValid = fetchTimes.containsKey(league.id) &&
                    (CommonUtils.currentTimeMillis() - (fetchTimes[league.id] ?: 0L)) <= CACHE_EXPIRATION_TIME

            if (!isValid) {
                GlobalScope.launch {
                    val request = GetStandardByLeagueRequest(u.sportId, league.regionId, u.leagueId, true)
                    (dataSource as LeagueStandardLoader).load(request)
                }
            }

            return SuccessState(
                if (u.withOutLeagueName) {
                    UiMapper.toLeagueEventUIs(2, hEvents)
                } else {
                    UiMapper.toEventRowsWithHeaders(hEvents)
                }
            )
        }
        // The fetch time is recorded before the load runs, so a failed or slow load still marks
        // the league fresh for the next 15 minutes.
        CacheEntries.leagueFetchTimes[league.id] = Date().time
        val request = GetStandardByLeagueRequest(u.sportId, league.regionId, u.leagueId, true)
        (dataSource as LeagueStandardLoader).load(request)
        // Events are read again from local storage after the load, so the result reflects what the
        // loader stored rather than the earlier snapshot.
        val topEvents = repo.local.loadEventsByLeague(u.sportId, u.leagueId)
        return SuccessState(
            if (u.withOutLeagueName) {
                UiMapper.toLeagueEventUIs(2, topEvents)
            } else {
                UiMapper.toEventRowsWithHeaders(topEvents)
            }
        )
    }

    suspend fun getRegionsAndLeagues(u: GetStandardRegionsAndLeaguesValue): SessionBase<*> {
        val result = mutableListOf<EventUI>()
        // A region id of -1 means no region is selected, so nothing is loaded.
        if (u.regionId == -1L) return SuccessState(result)
        val regionId = u.regionId
        val sportId = u.sportId
        val favoriteLeagueRepository = accountSource as FavoriteLeagueStore
        val regionLeagues = favoriteLeagueRepository.loadLeagueRange(regionId, sportId)

        val filteredLeagues = if (u.filteredLeagueId == -1L) {
            regionLeagues
        } else {
            regionLeagues.filter { it.id == u.filteredLeagueId }
        }

        var expanded = u.expandedLeagues
        var firstLeagueId = -1L

        // On the first opening with nothing expanded, the first shown league is expanded and
        // marked for highlighting.
        if (expanded.isEmpty() && u.isFirstTime && filteredLeagues.isNotEmpty()) {
            firstLeagueId = filteredLeagues.first().id
            expanded = TicketFormatUtils.prepend(expanded, firstLeagueId)
        }

        filteredLeagues.forEachIndexed { i, league ->
            val isExpanded = if (u.initRegions.contains(regionId) && i == 0) {
                true.also { u.addExpandedLeagues.invoke(listOf(league.id)) }
            } else {
                expanded.contains(league.id)
            }

            val highlightRegion = firstLeagueId == league.id
            result.add(
                UiMapper.toLeagueItemUI(
                    itemLeague = league,
                    expanded = isExpanded,
                    regionWithLeague = true,
                    highlightRegion = highlightRegion
                )
            )

            if (isExpanded) {
                val value = GetEventByLeagueValue(league.id, u.sportId, u.forceFetchAllLeagues, true)
                // Each expanded league passes true for withOutLeagueName, so its rows come back
                // without league names because the league item above already names it.
                val leagueItems = (dataSource as AppUseCases).getEventsByLeague(value)
                if (leagueItems is SuccessState<*>) {
                    @Suppress("UNCHECKED_CAST")
                    result.addAll((leagueItems.data as List<EventUI>?) ?: listOf())
                }
            }
        }

        // Every expanded league may bring its own header; only the first one is kept and moved to
        // the top, and all others are dropped.
        val headersWithoutEventHeaderUI = result.filterIsInstance<EventHeaderUI>()
        val uiWithoutHeaders = result.filter { it !is EventHeaderUI }

        if (headersWithoutEventHeaderUI.isNotEmpty()) {
            return SuccessState(TicketFormatUtils.prepend(uiWithoutHeaders, headersWithoutEventHeaderUI[0]))
        } else {
            // When no expanded league supplied a header, one is built from the region's stored
            // headers so the list still starts with a header row.
            val header = (authHolder as EventRepository).local.updateRegionEvents(u.sportId, regionId)
            return SuccessState(
                if (header.isNotEmpty()) {
                    val headerGroupByLayoutId = header[0]
                    val eventHeaderUI = UiMapper.toEventHeaderUI(
                        headerGroupByLayoutId,
                        headerGroupByLayoutId.selectedPosition,
                        0,
                        true
                    )
                    TicketFormatUtils.prepend(uiWithoutHeaders, eventHeaderUI)
                } else {
                    uiWithoutHeaders
                }
            )
        }
    }

    suspend fun handleSocketResponse(value: HandleSocketReponseValue): SessionBase<*> {
        try {
            when (value.event) {
                "account-balance-update" -> {
                    // Balance updates are only emitted to a debouncer, so a burst of them leads to
                    // fewer refreshes.
                    GlobalScope.launch { balanceChangeRefreshDebouncer.emit(value) }
                }
                "player-mission-rank-update" -> {
                    // Missing fields become empty strings, so the stored mission points never hold
                    // null.
                    val response = com.google.gson.j_2()
                        .d(PlayerMissionRankUpdateResponse::class.java, value.data) as PlayerMissionRankUpdateResponse
                    val missionPoints = MissionPointsModel(
                        tierAfter = response.tierAfter ?: "",
                        tierPoints = response.tierPoints ?: "",
                        missionPoints = response.missionPoints ?: "",
                        missionPointsFormatted = TicketFormatUtils.formatThousandsString(response.missionPoints ?: ""),
                        pointsFormatted = TicketFormatUtils.formatThousandsString(response.tierPoints ?: "")
                    )
                    (dataSource as SyncTask).saveUserMissionPoints(SaveUserMissionPointsValue(missionPoints))
                }
                "account-casino-promotion-progress-update" -> {
                    val parsed = com.google.gson.j_2()
                        .d(CasinoPromotionProgressModel::class.java, value.data) as CasinoPromotionProgressModel
                    (authHolder as FlowCoordinator).refreshCasinoPromotion(parsed)
                }
            }
        } catch (e: Exception) {
            Log.d("SOCKET_", "Error parsing response from socket")
        }
        return SuccessState(Unit)
    }

    suspend fun withdrawPaymentLocation(value: PaymentWithdrawLocationValue): SessionBase<*> {
        val body = PaymentWithdrawLocationRequest(value.paymentId, value.locationId)
        val result = (accountSource as SessionChecker).session.sendWithdrawLocation(body)
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        val data = (result as SuccessState<*>).data as PaymentWithdrawReponseUI?
        val paymentState = data?.paymentState
        // Pending states such as anything other than transfer success or failure trigger a tracked
        // payment check, prefixed "w_" for withdrawals.
        if (paymentState != "CREATE_TRANSFER_SUCCESS" && paymentState != "FAILED") {
            // Only an empty payment id skips the check; a missing one is still reported.
            if (AppConfigHolder.configuration?.paymentWithdrawTransactionCheck == true &&
                data?.paymentId?.isEmpty() != true
            ) {
                (authHolder as ApiService).trackPaymentCheck("w_" + data?.paymentId)
            }
        }

        // A failed status becomes an error whose code and message are both the status text.
        if (paymentState in FailedStatusConstants.failedStatuses) {
            return ErrorState(
                ApiError2(
                    ErrorResponse2(
                        code = paymentState,
                        message = paymentState,
                        description = data?.paymentState,
                        validationError = null,
                        locationId = null
                    )
                )
            )
        }

        // Session data is synchronized in the background after a non-failed withdrawal, so the
        // result is returned without waiting for it.
        GlobalScope.launch { synchronizeSessionData() }

        // A null response body still gives success, with null data.
        return SuccessState(data?.let { UiMapper.toPaymentWithdrawState(it, null, 0.0, "", "") })
    }

}
