package app.account2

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
import app.base.BaseRepository
import app.base.LazyHolder
import app.config.AppConfigHolder
import app.core.model.DonationErrorCode
import app.core.model.ErrorCode
import app.format.mapToTicketUIs
import app.mapper.listDifference
import app.session2.EnabledStateCache
import app.simulation.ClientReportSimulator
import app.storage.AccountRepository
import app.storage.AuthSessionChecker
import app.storage.CasinoTournamentRepository
import app.storage.ClientReportRepository
import app.storage.FavoriteLeagueStore
import app.unico.UnicoTokenUseCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState

// Dependencies are held untyped; each use case casts them to the type it needs.
class AppUseCases(
    val dataSource: Any?,
    val accountSource: Any?,
    val authHolder: Any?
) : BaseRepository() {

    suspend fun fetchClientReport(value: ClientReportValue): SessionBase = if ((authHolder as AuthSessionChecker).isUserLogged()) {
        // Simulated reports never touch the API or the local ticket store.
        if (value.enableSimulations) {
            (dataSource as ClientReportSimulator).fetchClientReport(value)
        } else {
            val reportRepository = accountSource as ClientReportRepository
            val getClientReport = reportRepository.reportApi.getClientReport(ClientReportRequest(value.balanceType, value.startTime, value.endTime, value.ticketStatus))
            if (getClientReport is SuccessState) {
                // A successful response with no data is treated as an empty report, and nothing in
                // the local store is deleted or replaced.
                val clientReport = getClientReport.data as ClientReportModel? ?: return SuccessState(emptyList())
                if (value.shouldSave) {
                    val allTickets = reportRepository.ticketStore.ticketQuery.getAllTickets()
                    // Scanned ids are read before replaceTicketItems runs; reading them afterwards
                    // would pick up the report's own flags and every scanned mark would be lost.
                    val scannedTickets = reportRepository.ticketStore.ticketQuery.getScannedTickets()
                    val scannedIds = scannedTickets.map { it.id }

                    // Tickets flagged scanned or temporary are excluded from the deletion below,
                    // so locally held tickets survive even when the report does not list them.
                    val scannedTicketsIds = allTickets
                        .filter {
                            it.isScanned || it.isTemporary
                        }
                        .map {
                            it.id
                        }

                    //delete stored tickets that differ from the report
                    allTickets.filter { it.id !in scannedTicketsIds }.listDifference(clientReport.tickets).map { it.id }
                        .let {
                            reportRepository.ticketStore.deleteItemsByIds(it)
                        }
                    //marked items from report by already scanned
                    clientReport.tickets.forEach {
                        // Report tickets that were already scanned locally keep that flag; all
                        // others are stored as unscanned.
                        it.isScanned = it.id in scannedIds
                    }

                    //save items to db
                    reportRepository.ticketStore.replaceTicketItems(clientReport.tickets)
                }
                SuccessState(
                    clientReport.tickets.map { ticket -> TicketWithItemsModel(ticket, ticket.items) }
                        .mapToTicketUIs(false)
                )
            } else {
                // Only the error is carried over into a new ErrorState; any other state fields are
                // dropped.
                ErrorState((getClientReport as ErrorState).error)
            }
        }
    } else {
        // A logged-out user gets an empty success rather than an error, so the caller shows an
        // empty list.
        SuccessState(emptyList())
    }

    suspend fun changeFavoriteLeague(value: FavoriteLeagueValue): SessionBase {
        val favoriteStore = accountSource as FavoriteLeagueStore
        // The login check runs before any API call, so a logged-out user causes no add or remove
        // request.
        if (!((authHolder as LazyHolder).value as AuthSessionChecker).isUserLogged()) return ErrorState(DonationErrorCode.NOT_LOGGED_IN)

        val state = if (value.favorite) favoriteStore.favoriteApi.addFavoriteLeague(FavoriteLeagueRequest(value.leagueId, value.sportId))
        else favoriteStore.favoriteApi.removeFavoriteLeague(FavoriteLeagueRequest(value.leagueId, value.sportId))

        if (state is SuccessState) {
            // The cache and local store change only after the server accepts the change, so a
            // failed call leaves the local favorite unchanged.
            EnabledStateCache.putEnabledState(value.leagueId, value.favorite)

            favoriteStore.syncFavoriteLeague(value.leagueId, value.favorite)

            // This refresh is fire-and-forget: the function returns before it finishes. Timestamps
            // are invalidated first and the fetch runs with timestamps off, so cached data cannot
            // skip the reload.
            GlobalScope.launch(Dispatchers.IO) {
                val store = accountSource as FavoriteLeagueStore
                store.invalidateTimestamps()
                store.fetch(store.getDefaultTicket(), timestampEnabled = false)
            }
        }
        // Notify the Favorites screen that data has changed.
        favoriteStore.emitFavoriteChange(ChangeFavoriteLeagueUI())
        return state
    }

    suspend fun fetchUnicoUserData(value: FetchUnicoUserDataValue): SessionBase {
        val config = AppConfigHolder.config ?: return ErrorState(ErrorCode.UNKNOWN)
        (authHolder as UnicoTokenUseCases).getUnicoJwtToken(GetUnicoJwtTokenValue(accountId = value.accountId))
        // The JWT token request above runs even when this host is missing and the function then
        // fails.
        val hostMicroService = config.unicoHostMicroService ?: return ErrorState(ErrorCode.UNKNOWN)
        val tokenResult = (dataSource as UnicoTokenUseCases).getUnicoToken(GetUnicoTokenValue(accountId = value.accountId))
        if (tokenResult is ErrorState) return ErrorState(ErrorCode.UNKNOWN)
        val token = (tokenResult as SuccessState).data as String? ?: return ErrorState(ErrorCode.UNKNOWN)

        val jsonObject = hashMapOf<String, Any?>("accountId" to value.accountId, "token" to token)
        val result = (accountSource as AccountRepository).requestRefresh(jsonObject, "$hostMicroService/betshop/unico/process/${value.unicoProcessId}")
        if (result is ErrorState) return ErrorState(ErrorCode.UNKNOWN)

        val refresh = (result as SuccessState).data as SumSubResponse? ?: return ErrorState(ErrorCode.UNKNOWN)
        val process = refresh.get("process") as? Map<*, *>
        // A missing process or state gives the literal string "null", not a Kotlin null.
        val processId = process?.get("state").toString()
        var valueNumber = 0.0
        // A string result is passed through as is. Otherwise result is read as a map:
        // {"valueNumber": "12.5"} gives valueNumber 12.5 and an empty processResult. A missing or
        // unparsable number leaves valueNumber at 0.0.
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
        // The login state is read once, before the request, and both CTA fields below use that
        // snapshot.
        val isLoggedIn = ((dataSource as LazyHolder).value as AuthSessionChecker).isUserLogged()
        val account = (accountSource as AccountRepository).loadDefaults()
        val getCasinoTournament =
            (authHolder as CasinoTournamentRepository).tournamentApi.getCasinoTournament(GetCasinoTournamentRequest(betshopId = value.betshopId, accountId = value.accountId, value.id))
        if (getCasinoTournament is SuccessState) {
            val tournamentUI = getCasinoTournament.data as CasinoTournamentsUI?
            tournamentUI?.let { tournament ->
                val tournamentStatus = tournament.status
                val playerJoined = tournament.isPlayerJoined
                // UPCOMING and ACTIVE depend on login and join state. FINISHED always offers
                // results. Any other status, including PENDING, gets an empty CTAStatus.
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

                // Marks the entry whose accountId matches the default account. With no account, a
                // player matches only if its accountId is null.
                tournament.players.forEach { player ->
                    player.currentUserPlayer = account?.accountId == player.accountId
                }

                val status = tournament.status
                val isPlayerJoined = tournament.isPlayerJoined

                // Branch order matters: logged-out cases are resolved first, so the join and play
                // labels below apply only to logged-in users. An unknown status falls through to
                // VIEW_RESULTS.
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
        // The original state is returned. On success its data carries the CTA fields set above.
        // Errors are returned unchanged.
        return getCasinoTournament
    }
}
