package app.ticket

import analytics.AnalyticsTracker
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import api.ApiError
import auth.TokenRefresher
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.DonateRequest
import be.evvaria.meridianbet.core.api.dto.request.GetCasinoTournamentPlayersRequest
import be.evvaria.meridianbet.core.api.dto.request.GetCasinoTournamentsRequest
import be.evvaria.meridianbet.core.api.dto.request.SendQuestionsRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateAccountForCheckIn
import be.evvaria.meridianbet.core.api.dto.request.UpdateSumSubRequest
import be.evvaria.meridianbet.core.api.dto.response.DonateResponse
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInApplicationResponse
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInTokenResponse
import be.evvaria.meridianbet.core.api.dto.response.kpi.AccountKpiResponse
import be.evvaria.meridianbet.core.api.dto.response.kpi.mapToUI
import be.evvaria.meridianbet.core.api.dto.response.payment.WelbeViaChargeTokenResponse
import be.evvaria.meridianbet.core.api.dto.response.sumsub.SumSubDocument
import be.evvaria.meridianbet.core.api.dto.response.sumsub.SumSubDocumentItem
import be.evvaria.meridianbet.core.api.dto.response.sumsub.SumSubPersonalData
import be.evvaria.meridianbet.core.api.dto.response.sumsub.SumSubResponse
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import be.evvaria.meridianbet.core.modelui.RegionItemUI
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import be.evvaria.meridianbet.core.modelui.SendDonationUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel
import be.evvaria.meridianbet.core.room.model.AnalyticsModel
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.CasinoHomeModel
import be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.GameGroupModel
import be.evvaria.meridianbet.core.room.model.LeagueBraraTroEvent
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.SaveGalveBexResponseValue
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.usecase.model.AddBraraTroToTicketValue
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.CheckSubmitAuthorizationValue
import be.evvaria.meridianbet.core.usecase.model.FetchBraratroByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentPlayersValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue
import be.evvaria.meridianbet.core.usecase.model.GetLeaguesPerRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.InitSessionTimerValue
import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import be.evvaria.meridianbet.core.usecase.model.SaveGamesGroupValue
import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateSelfExclusionValue
import be.evvaria.meridianbet.core.usecase.model.SetForecastSelectionValue
import be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue
import be.evvaria.meridianbet.core.usecase.model.SetGalveBexSelectionsValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import be.evvaria.meridianbet.core.usecase.model.StartWelbeViaProcessValue
import be.evvaria.meridianbet.core.usecase.model.WelbeViaAtlasChargeValue
import cache.BetBoostCache
import cache.RegistrationCache
import checkin.CheckInLauncher
import com.google.android.gms.internal.measurement.d4_2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.model.app.auth.Token
import com.sdk.getidlib.model.app.metadata.Metadata
import config.AppConfig
import core.UseCase
import core.UseCaseRef
import crypto.HashUtil
import data.AppDataCleaner
import errors.ApiFailure
import errors.ApiFailures
import errors.FieldError
import errors.FieldErrors
import errors.GeneralError
import errors.MessageError
import favorites.FavoriteLiveEvents
import java.io.File
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.RemoteLogger
import mapper.FieldKeys
import mapper.UiMappers
import navigation.UrlParser
import payment.AcsRedirect
import payment.PaymentWebView
import polling.PollingState
import prefs.PreferenceStore
import repository.AccountRepository
import repository.AnalyticsRepository
import repository.AuthorizationRepository
import repository.BankConfigurationRepository
import repository.BetBoostRepository
import repository.CasinoHomeRepository
import repository.CasinoTournamentRepository
import repository.ConfigurationRepository
import repository.DonationRepository
import repository.GameGroupRepository
import repository.KpiRepository
import repository.LeagueRepository
import repository.LiveEventsRepository
import repository.LoginStateRepository
import repository.PaymentRepository
import repository.RegionRepository
import repository.RegistrationRepository
import repository.VirtualRacingRepository
import result.DataResult
import result.Failure
import result.Success
import session.SessionKeeper
import session.SessionTimer
import sumsub.SumSubRepository
import text.Similarity
import app.format.TextNormalizer
import text.Translations
import ticket.TicketRepository
import time.Clock
import timer.SessionTimerStarter
import user.UserRepository
import virtual.VirtualRacingSelections
import virtual.VirtualSportRefresher

class UseCaseHandler(val kind: Int, val dependency: Any, var service: Any?) : UseCase() {

    constructor(dependency: UseCase, kind: Int) : this(kind, dependency, null)

    // Runs the parameterless use case selected by [kind].
    suspend fun execute(): Any? {
        return when (kind) {
            0 -> {
                (dependency as AuthorizationRepository).api.fetchAuthorizationState()
                (service as SubmitAuthorizationChecker).checkSubmitAuthorization(CheckSubmitAuthorizationValue(0L).delay)
            }
            1 -> {
                val response = (dependency as VirtualRacingRepository).api.getRacingData()
                if (response is Failure) return Failure(response.data)
                val list = (response as Success).data as List<Any>?
                if (list != null) {
                    (service as VirtualRacingSelections).saveRacingResponse(SaveGalveBexResponseValue(list))
                }
                Success(Unit)
            }
            2 -> {
                val first = (service as VirtualSportRefresher).refresh()
                val second = (dependency as VirtualSportRefresher).refresh()
                if (first is Failure) {
                    Failure(first.data)
                } else if (second is Failure) {
                    Failure(second.data)
                } else {
                    Success(Unit)
                }
            }
            7 -> {
                Success(getAccountRows())
            }
            10 -> {
                val repository = dependency as CasinoHomeRepository
                val response = repository.api.fetchCasinoHome()
                if (response is Failure) return Failure(response.data)
                val navigationItems = (service as ConfigurationRepository).getNavigationItems()
                val casinoNavigationItem = navigationItems.firstOrNull { FieldKeys.screenType(it.internalUrl) == 1 }
                val casinoHome = (response as Success).data as CasinoHomeModel?
                val homeCasinoNavigation = casinoHome?.homeCasinoNavigation
                if (homeCasinoNavigation != null) {
                    for (category in homeCasinoNavigation) {
                        // sub categories belong to the casino page (1) or to another page (35)
                        val parentType = if (category.parentCasinoPageId == 0) {
                            1
                        } else if (casinoNavigationItem?.casinoPageId == category.parentCasinoPageId) {
                            1
                        } else {
                            35
                        }
                        category.parentType = parentType
                    }
                    repository.local.saveCategories(homeCasinoNavigation)
                }
                casinoHome?.sections?.let { repository.local.saveSections(it) }
                Success(Unit)
            }
            16 -> {
                if (!(dependency as LoginStateRepository).isLoggedIn()) {
                    return Success(Unit)
                }
                val groups = (service as ConfigurationRepository).getNavigationItems()
                if (groups.isNotEmpty()) {
                    GlobalScope.launch { refreshAccountSetup() }
                    return Success(Unit)
                }
                refreshAccountSetup()
            }
            17 -> {
                val response = (dependency as ConfigurationRepository).api.fetchBankConfiguration()
                if (response is Failure) return Failure(response.data)
                val config = (response as Success).data as BankConfigurationModel?
                config?.let { (service as BankConfigurationRepository).dao.save(it) }
                Success()
            }
            18 -> {
                val prefs = (service as PreferenceStore).primary as SharedPreferences
                if (BuildConfigUtil.BUILD_TYPE == "debug") {
                    val lastLaunchedMarket = prefs.getString("LAST_LAUNCHED_MARKET", "") ?: ""

                    if (!lastLaunchedMarket.equals(BuildConfigUtil.FLAVOR)
                        && lastLaunchedMarket.isNotEmpty()) {

                        val cleaner = dependency as AppDataCleaner
                        val dataDir = cleaner.context.applicationInfo.dataDir
                        File(dataDir).deleteRecursively()
                        cleaner.database.clearAllTables()
                        (cleaner.preferences.primary as SharedPreferences).edit().clear().apply()
                        (cleaner.preferences.secondary as SharedPreferences).edit().clear().apply()
                    }
                    prefs.edit().putString("LAST_LAUNCHED_MARKET", BuildConfigUtil.FLAVOR).apply()
                }
                Success(Unit)
            }
            else -> {
                val repository = dependency as AccountRepository
                val errorMsg = GeneralError.MISSING_DATA
                val model = AppConfig.initialConfiguration ?: return Failure(errorMsg)
                val playerConfig = AppConfig.initialConfiguration2 ?: return Failure(errorMsg)
                val account = repository.getAccount() ?: return Failure(errorMsg)
                (service as TokenRefresher).refresh()
                val sumSubUrl = model.sumsubHostMicroService ?: return Failure(errorMsg)

                val sendMap: HashMap<String, Any> = hashMapOf(
                    "levelName" to (playerConfig.sumsubDepositLevelName ?: ""),
                    "applicantId" to account.accountId
                )
                when (
                    val response = repository.requestSumSubAction(sendMap, sumSubUrl.plus("action"))
                ) {
                    is Failure -> Failure(response.data)
                    else -> Success(((response as Success).data as SumSubResponse?)?.get("token")?.toString())
                }
            }
        }
    }

    suspend fun retryCheckInStatus(u: CheckInUpdateValue, retry: Int): DataResult {
        if (retry >= 10) return Failure(MessageError(Translations.get("check_in_time_out")))
        val getCheckInStatus = (service as UserRepository).getCheckInApplication(u.appId ?: "")
        if (getCheckInStatus is Failure) return Failure(getCheckInStatus.data)
        val applicationResponse = (getCheckInStatus as Success).data as CheckInApplicationResponse?
        if (applicationResponse?.processingState == "processing") {
            delay(10000L)
            return retryCheckInStatus(u, retry + 1)
        }
        if (applicationResponse == null || applicationResponse.processingState != "done") {
            return Failure(MessageError(Translations.get("check_in_error_processing_" + applicationResponse?.processingState?.lowercase())))
        }
        if (applicationResponse.overallResult?.status != "approved") {
            return Failure(MessageError(Translations.get("check_in_error_overall_" + applicationResponse.overallResult?.status?.lowercase())))
        }
        updateCheckInAccount(u.copy(checkInStatus = "SUCCESS"))
        return Failure(GeneralError.PROCESS_FINISHED)
    }

    suspend fun verifyCheckIn(u: CheckInUpdateValue, retry: Int): DataResult {
        if (retry >= 10) return Failure(MessageError(Translations.get("check_in_time_out")))
        val getCheckInStatus = (service as UserRepository).getCheckInApplication(u.appId ?: "")
        if (getCheckInStatus is Failure) return Failure(getCheckInStatus.data)
        val applicationResponse = (getCheckInStatus as Success).data as CheckInApplicationResponse?

        if (applicationResponse?.processingState == "processing") {
            delay(10000L)
            return verifyCheckIn(u, retry + 1)
        }
        if (applicationResponse == null || applicationResponse.processingState != "done") {
            return Failure(MessageError(Translations.get("check_in_error_processing_" + applicationResponse?.processingState?.lowercase())))
        }
        if (applicationResponse.overallResult?.status != "approved") {
            if (applicationResponse.overallResult?.status == "needs-review") {
                updateCheckInAccount(u.copy(checkInStatus = "PENDING"))
            }
            return Failure(MessageError(Translations.get("check_in_error_overall_" + applicationResponse.overallResult?.status?.lowercase())))
        }

        val documentTypes = AppConfig.initialConfiguration?.checkInConfig?.checkInFlowDocumentType
        var matched = false
        if (documentTypes != null) {
            for (type in documentTypes) {
                when (type.atlasField) {
                    "personalId" -> {
                        val ocrData =
                            applicationResponse.servicesResults?.docCheck?.extracted?.ocr?.find { e ->
                                e.category == type.fieldName
                            }
                        if (stripSeparators(ocrData?.content ?: "") == u.personalId) {
                            matched = true
                            break
                        }
                    }
                    "personalData" -> {
                        val personalData = applicationResponse.servicesResults?.docCheck?.extracted?.personalData ?: ""
                        val expected = u.firstNameLastNameBDay?.lowercase() ?: ""
                        if (Similarity.isSimilar(type.allowPercentage?.toDouble() ?: 70.0, personalData.lowercase(), expected)) {
                            matched = true
                            break
                        }
                    }
                }
            }
        }
        if (!matched) {
            GlobalScope.launch { updateCheckInAccount(u) }
            return Failure(MessageError(Translations.get("check_in_id_does_not_match")))
        }
        if (u.flowName == "meridianbet-br-kyc") {
            updateCheckInAccount(u.copy(checkInStatus = "SUCCESS"))
        }
        return Success()
    }

    private fun stripSeparators(raw: String) = raw.replace("-", "").replace(".", "").replace("/", "").replace("\\", "")

    suspend fun refreshAccountSetup(): DataResult {
        val repository = service as ConfigurationRepository
        val request = repository.api.fetchAccountNavigation()
        if (request is Failure) return Failure(request.data)
        val items = (request as Success).data as List<AccountNavigationItemModel>?
        if (items != null) {
            repository.database.accountNavigationDao.deleteAll()
            repository.database.accountNavigationDao.insertAll(items)
        }
        return Success(Unit)
    }

    suspend fun getAccountRows(): List<MyAccountRowUI> {
        val items: List<AccountNavigationItemModel> = if (BuildConfigUtil.FLAVOR.contains("casino")) {
            emptyList()
        } else {
            (dependency as ConfigurationRepository).database.accountNavigationDao.getAll()
        }
        if (items.isEmpty()) {
            val defaultRows = ArrayList<MyAccountRowUI>()
            defaultRows.add(MyAccountRowUI(1002))
            defaultRows.add(MyAccountRowUI(1006))
            defaultRows.add(MyAccountRowUI(37))
            defaultRows.add(MyAccountRowUI(1008))
            defaultRows.add(MyAccountRowUI(1012))
            defaultRows.add(MyAccountRowUI(1013))
            defaultRows.add(MyAccountRowUI(1014))
            defaultRows.add(MyAccountRowUI(1017))
            return defaultRows
        }
        val rows = ArrayList<MyAccountRowUI>()
        val configuration = AppConfig.initialConfiguration
        val account = (service as AccountRepository).getAccount()
        val visibleItems = items.filter {
            configuration == null || (account != null
                && it.internalUrl?.let { url -> UrlParser.parseScreenId(url) } != null
                && !it.flags.contains("appsHidden")
                && !it.flags.contains("androidHidden"))
        }
        for (item in visibleItems) {
            val screenId = item.internalUrl?.let { UrlParser.parseScreenId(it) } ?: continue
            rows.add(MyAccountRowUI(screenId.toInt()))
        }
        return rows
    }

    suspend fun addBraraTroToTicket(u: AddBraraTroToTicketValue): DataResult {
        val selections = u.selections
        val request = (dependency as BetBoostRepository).api.addToTicket(selections)

        BetBoostCache.updated = true

        if (request is Failure) return Failure(request.data)
        val tickets = (request as Success).data as TicketModel?
        val item = tickets?.items?.first {
            it.marketId.toString() == u.braraTroId
        }

        item?.let {
            BetBoostCache.groups[u.braraTroId] = it.braraTroGroup ?: 0
        }

        tickets?.let {
            (service as TicketRepository).updateTicket(it)
        }

        return Success(Unit)
    }

    suspend fun updateCheckIn(u: CheckInUpdateValue): DataResult {
        if (u.checkInStatus == "SUCCESS") {
            val verification = verifyCheckIn(u, 0)
            if (verification is Failure) return Failure(verification.data)
        }
        if (u.currentCheckInStatus == "PENDING" && !u.appId.isNullOrEmpty()) {
            return retryCheckInStatus(u, 0)
        }
        return updateCheckInAccount(u)
    }

    suspend fun updateCheckInAccount(u: CheckInUpdateValue): DataResult {
        val createTime = u.createTime?.toString() ?: ""
        val req = UpdateAccountForCheckIn(
            u.checkInStatus,
            u.appId,
            HashUtil.hash(createTime + u.accountId.toString() + "CHECK_IN_SALT", HashUtil.defaultDigest()),
            u.accountId,
            if (u.checkInStatus == "SUCCESS") Clock.now() / 1000 else null
        )
        val res = (dependency as AccountRepository).api.updateAccountForCheckIn(req)
        if (res is Failure) return Failure(res.data)
        return Success(u)
    }

    suspend fun fetchBraraTroByLeague(u: FetchBraratroByLeagueValue): DataResult {
        val leagueId = u.leagueId
        val list = ArrayList<Any>()
        val league: LeagueModel? = (service as LeagueRepository).getLeague(leagueId)
        val data = (dependency as BetBoostRepository).api.getByLeague(leagueId)

        if (data is Success) {
            list.addAll(
                ((data.data as List<BraraTroEventUI>?)
                    ?.sortedBy { it.eventId }
                    ?.groupBy { it.eventId }
                    ?.map { group ->
                        val e = group.value.find { it.eventId == group.key }
                        val l = group.value.sortedBy { it.displayOrder }
                        LeagueBraraTroEvent(
                            e,
                            l,
                            league?.id ?: -1L
                        )
                    } ?: emptyList())
            )
        }

        return Success(list)
    }

    suspend fun fetchLifetimeNetProfit(u: FetchLifetimeNetProfitValue): DataResult {
        val repository = dependency as AccountRepository
        val kpiRepository = service as KpiRepository
        val config = AppConfig.initialConfiguration?.lifetimeNetProfitKPI ?: false

        if (!config) return Success()
        val serviceData = kpiRepository.lifetimeNetProfit

        if (serviceData != null && Clock.now() - serviceData.lastFetch < 10000L && !u.showKpiDialog) return Success()

        val request = repository.api.fetchAccountKpi()
        if (request is Failure) return Failure(request.data)

        val payload = (request as Success).data as AccountKpiResponse?
        val data = payload?.payload ?: return Success()

        val me = repository.getAccount()
        val refreshed = serviceData == null || u.showKpiDialog || u.enableRefresh

        val profit = data.mapToUI(
            u.showKpiDialog,
            me?.balances?.currency?.alphabeticCode ?: "",
            me?.firstName ?: "",
            refreshed,
            if (refreshed) 0L else Clock.now()
        )
        kpiRepository.setLifetimeNetProfit(profit)

        GlobalScope.launch { kpiRepository.notifyChanged() }

        return Success(profit)
    }

    suspend fun fetchCasinoTournamentPlayers(u: GetCasinoTournamentPlayersValue): DataResult {
        val account = (service as AccountRepository).getAccount()
        val request = GetCasinoTournamentPlayersRequest(
            u.id,
            u.rewards,
            account?.accountId ?: 0
        )
        return (dependency as CasinoTournamentRepository).api.getPlayers(request)
    }

    suspend fun fetchCasinoTournaments(u: GetCasinoTournamentsValue): DataResult {
        val isLoggedIn = ((service as UseCaseRef).target as LoginStateRepository).isLoggedIn()
        val request = GetCasinoTournamentsRequest(u.betshopId, u.accountId)
        val response = (dependency as CasinoTournamentRepository).api.getTournaments(request)
        if (response is Success) {
            (response.data as List<CasinoTournamentsUI>?)?.forEach {
                it.setCTAStatus(
                    when (it.status) {
                        "ACTIVE", "UPCOMING" -> {
                            when {
                                !isLoggedIn -> "CTA_STATUS_LOGIN"
                                it.isPlayerJoined -> "CTA_STATUS_YOUR_IN"
                                else -> "CTA_STATUS_JOIN"
                            }
                        }
                        "FINISHED" -> "CTA_STATUS_VIEW_RESULTS"
                        "PENDING" -> "CTA_STATUS_VIEW_RESULTS"
                        else -> ""
                    }
                )

                val status = it.status
                val joined = it.isPlayerJoined
                it.setCTAStatusLabel(
                    when {
                        status == "PENDING" -> "CTA_STATUS_NAME_PRELIMINARY_RESULTS"
                        status == "FINISHED" -> "CTA_STATUS_VIEW_RESULTS"
                        !isLoggedIn -> "CTA_STATUS_NAME_JOIN_PLAY"
                        status == "UPCOMING" && joined -> "CTA_STATUS_STARTING_SOON"
                        status == "UPCOMING" && !joined -> "CTA_STATUS_NAME_JOIN_PLAY"
                        status == "ACTIVE" && joined -> "CTA_STATUS_NAME_PLAY_GAMES"
                        status == "ACTIVE" && !joined -> "CTA_STATUS_JOIN"
                        else -> "CTA_STATUS_VIEW_RESULTS"
                    }
                )
            }
        }
        return response
    }

    suspend fun fetchLeaguesPerRegion(u: GetLeaguesPerRegionValue): DataResult {
        val leagues = ArrayList<Any>()
        val region = (service as RegionRepository).getRegion(u.regionId)
        region?.let {
            leagues.add(
                RegionItemUI(
                    id = it.id.toString(),
                    name = it.name,
                    isClicked = false,
                    iconResId = R.drawable.ic_arrow_left
                )
            )
        }
        (dependency as LeagueRepository).getLeagues(u.regionId, u.sportId).forEach {
            leagues.add(UiMappers.toLeagueItem(it, false, false, false))
        }
        return Success(leagues)
    }

    suspend fun fetchLiveEventsBySport(u: GetLiveEventsBySportValue): Any? {
        val repository = dependency as LiveEventsRepository

        // negative ids -1999 and -1998 are served by the favourite events source
        if (u.sportId == -1999L || u.sportId == -1998L) {
            return (service as FavoriteLiveEvents).getFavoriteLiveEvents()
        }

        if (u.sportId < 0L) return Success(emptyList<EventModel>())

        val getLiveEventsResponse = repository.api.getLiveEvents(u)

        if (getLiveEventsResponse is Failure) return Failure(getLiveEventsResponse.data)

        val favoriteEvents = repository.getFavoriteEventIds()
        val liveEvents = (getLiveEventsResponse as Success).data as List<EventModel>?
            ?: return Success(emptyList<EventModel>())
        val betIndex = repository.local.getEventsBySport(u.sportId)
        val selectedBetIndex = if (betIndex.isEmpty()) 0 else betIndex[0].selectedIndex

        liveEvents.forEachIndexed { i, event ->
            event.selectIndex(selectedBetIndex)
            event.type = 2
            event.orderBySportFilter = i
            event.favorite = favoriteEvents.contains(event.id)
        }

        GlobalScope.launch { repository.local.saveLiveEvents(u.sportId, liveEvents) }

        return Success(UiMappers.toEventItems(liveEvents))
    }

    suspend fun startSessionTimer(u: InitSessionTimerValue): DataResult {
        val timer = dependency as SessionTimerStarter
        val lastSessionDuration = d4_2.n ?: "UNLIMITED_ACCESS"
        if (u.sessionDuration != lastSessionDuration) {
            d4_2.o = Clock.now()
            d4_2.n = u.sessionDuration
            if (u.sessionDuration == "UNLIMITED_ACCESS") {
                d4_2.o = 0L
                (service as SessionTimer).stop()
            } else if (!d4_2.m) {
                timer.start()
            }
        } else if (!d4_2.m) {
            timer.start()
        }
        return Success()
    }

    suspend fun makeDonation(u: MakeDonationValue): DataResult {
        val repository = dependency as DonationRepository
        val donateRequest = DonateRequest(u.transactionDetails, u.amount, u.isAnonymous)
        val donationResponse = repository.api.donate(donateRequest)
        if (donationResponse is Failure) {
            return Failure(donationResponse.data)
        }

        GlobalScope.launch { repository.refreshBalance() }

        val donationData = (donationResponse as Success).data as DonateResponse?
        val donationSuccessMessage = donationData?.successfulDonationMessage ?: ""
        return Success(SendDonationUI(donationSuccessMessage, u.amount))
    }

    suspend fun saveGamesGroup(u: SaveGamesGroupValue): DataResult {
        val gameGroupDao = (dependency as GameGroupRepository).local.gameGroupDao
        val eventRepository = service as LiveEventsRepository
        eventRepository.setSelectedEventId(null)

        val groups: List<GameGroupModel> = gameGroupDao.getGameGroups(u.eventModel.sportId)

        val newList = arrayListOf<EventGameGroupHeaderModel>()

        for (gameGroup in groups) {
            for (game in u.games) {
                if (gameGroup.templateIds.contains(game.templateId)) {
                    newList.add(
                        EventGameGroupHeaderModel(
                            u.eventModel.id,
                            gameGroup.groupName,
                            gameGroup.templateIds,
                            false,
                            gameGroup.displayOrder * 10
                        )
                    )
                    break
                }
            }
        }

        var offset = 15
        if (newList.isNotEmpty()) offset = newList[0].displayOrder + 5

        val config = AppConfig.initialConfiguration?.pellaDexConfig
        val shouldShowPellaDex = config?.enablePellaDexForSportIds?.contains(u.eventModel.sportId) == true &&
                if (u.eventModel.isLive) config.enablePellaDexForLive else config.enablePellaDexForPrematch

        if (shouldShowPellaDex && u.eventModel.lordeNia != null && u.eventModel.lordeNia?.type == "match") {
            newList.add(
                EventGameGroupHeaderModel(
                    u.eventModel.id,
                    "PellaDex",
                    emptyList(),
                    true,
                    offset
                )
            )
        }

        gameGroupDao.replaceEventGroupHeaders(
            u.eventModel.id,
            newList.sortedBy { it.displayOrder }
        )

        eventRepository.setSelectedEventId(u.eventModel.id)

        return Success(Unit)
    }

    suspend fun setSelfExclusion(u: SelfDeactivateSelfExclusionValue): DataResult {

        val request = (service as UserRepository).setSelfExclusion(
            SetSelfExclusionValue(u.selfExclusion, u.timeOut)
        )
        if (request is Failure) return Failure(request.data)

        sendSelfExclusionForm(u)
        return Success()
    }

    suspend fun sendSelfExclusionForm(u: SelfDeactivateSelfExclusionValue): DataResult {
        val repository = dependency as AccountRepository
        val configuration = AppConfig.initialConfiguration ?: return Failure(GeneralError.MISSING_DATA)
        val account = repository.getAccount() ?: return Failure(GeneralError.MISSING_DATA)

        val request = SendQuestionsRequest()
        request.recipient = configuration.deactivationEmailRecipient ?: ""
        request.website_id = configuration.deactivationEmailWebsite ?: ""
        request.template_id = "SelfExclusionPlayer"
        request.language = LanguageUtil.selectedLanguage()
        request.mail_data["first_name"] = account.firstName
        request.mail_data["last_name"] = account.lastName
        request.mail_data["account_ID"] = account.accountId.toString()
        u.listValues.forEachIndexed { index, item ->
            request.mail_data["question${index + 1}"] = item.question
            request.mail_data["answer${index + 1}"] = item.value
        }

        val url = (if (BuildConfigUtil.BUILD_TYPE == "debug") {
            "https://backoffice-test.example"
        } else {
            "https://backoffice.example"
        }) + "/account/deactivate-with-form"
        val response = repository.api.sendQuestions(url, request)
        if (response is Failure) return Failure(response.data)
        return Success()
    }

    suspend fun setGalveBexSelections(u: SetGalveBexSelectionsValue): DataResult {
        when (u.selectionType) {
            "Forecast" -> {
                val selection = SetForecastSelectionValue(u.selectedColumn, u.selectedRow)
                val store = (dependency as VirtualRacingSelections).repository.selectionStore
                val row = selection.selectedRow
                when (selection.selectedColumn) {
                    1 -> if (store.forecastFirst == row) {
                        store.forecastFirst = 0
                    } else {
                        if (store.forecastSecond == row) store.forecastSecond = 0
                        store.forecastAnyOrder.clear()
                        if (store.forecastFirst != 0) store.forecastFirst = 0
                        store.forecastFirst = row
                    }
                    2 -> if (store.forecastSecond == row) {
                        store.forecastSecond = 0
                    } else {
                        if (store.forecastFirst == row) store.forecastFirst = 0
                        store.forecastAnyOrder.clear()
                        if (store.forecastSecond != 0) store.forecastSecond = 0
                        store.forecastSecond = row
                    }
                    3 -> if (store.forecastAnyOrder.contains(row)) {
                        store.forecastAnyOrder.remove(row)
                    } else {
                        store.forecastFirst = 0
                        store.forecastSecond = 0
                        if (store.forecastAnyOrder.size == 2) store.forecastAnyOrder.removeAt(0)
                        store.forecastAnyOrder.add(row)
                    }
                }
            }
            "Tricast" -> {
                val selection = SetForecastSelectionValue(u.selectedColumn, u.selectedRow)
                val store = (service as VirtualRacingSelections).repository.selectionStore
                val row = selection.selectedRow
                when (selection.selectedColumn) {
                    1 -> if (store.tricastFirst == row) {
                        store.tricastFirst = 0
                    } else {
                        if (store.tricastSecond == row) store.tricastSecond = 0
                        store.tricastAnyOrder.clear()
                        if (store.tricastFirst != 0) store.tricastFirst = 0
                        store.tricastFirst = row
                    }
                    2 -> if (store.tricastSecond == row) {
                        store.tricastSecond = 0
                    } else {
                        if (store.tricastFirst == row) store.tricastFirst = 0
                        if (store.tricastThird == row) store.tricastThird = 0
                        store.tricastAnyOrder.clear()
                        store.tricastSecond = row
                    }
                    3 -> if (store.tricastThird == row) {
                        store.tricastThird = 0
                    } else {
                        if (store.tricastFirst == row) store.tricastFirst = 0
                        if (store.tricastSecond == row) store.tricastSecond = 0
                        store.tricastAnyOrder.clear()
                        if (store.tricastThird != 0) store.tricastThird = 0
                        store.tricastThird = row
                    }
                    4 -> if (store.tricastAnyOrder.contains(row)) {
                        store.tricastAnyOrder.remove(row)
                    } else {
                        store.tricastFirst = 0
                        store.tricastSecond = 0
                        store.tricastThird = 0
                        if (store.tricastAnyOrder.size == 3) store.tricastAnyOrder.removeAt(0)
                        store.tricastAnyOrder.add(row)
                    }
                }
            }
        }

        return Success(
            Unit
        )
    }

    suspend fun startCheckInFlow(u: StartCheckInFlowModel): DataResult {
        val getCheckInSdkToken = (dependency as UserRepository).getCheckInToken()
        if (getCheckInSdkToken is Failure) return Failure(getCheckInSdkToken.data)

        val token = ((getCheckInSdkToken as Success).data as CheckInTokenResponse?)?.token ?: ""

        val launcher = service as CheckInLauncher
        val checkinApiUrl = AppConfig.initialConfiguration?.checkInConfig?.checkinApiUrl ?: ""
        val listener = u.listener
        val locale = LanguageUtil.getLocaleForWithCountry(LanguageUtil.selectedLanguage(), true)
        GetIDSDK().startVerificationFlow(
            launcher.application.applicationContext,
            checkinApiUrl,
            Token(token),
            u.flowName,
            Metadata(u.accountId),
            locale,
            listener = { listener.invoke(it) }
        )

        return Success()
    }

    suspend fun startWelbeViaProcess(u: StartWelbeViaProcessValue): DataResult {
        val repository = dependency as PaymentRepository
        val bearerToken = u.paymentDepositReponseUI
            ?.sdkParameters?.get("bearerToken") ?: return Failure(data = MessageError(Translations.get("viva_please_contact_customer_support")))
        val vivaChargeTokensUrl = u.paymentModel.paymentClientParameters?.get("vivaChargeTokensUrl") ?: return Failure(data = MessageError(Translations.get("viva_please_contact_customer_support")))
        val bearerTokenFormatted = "Bearer $bearerToken"
        //Charge Token Section
        val hashMapCharge: HashMap<String, Any?> = HashMap()
        if (u.welbeViaValue.token == null) {
            hashMapCharge["amount"] = (100 * u.postPaymentValue.value).toInt()
            hashMapCharge["cvc"] = u.welbeViaValue.cvv
            hashMapCharge["number"] = u.welbeViaValue.creditCard.replace(" ", "").trim()
            hashMapCharge["holderName"] = u.welbeViaValue.cardName
            hashMapCharge["expirationYear"] = u.welbeViaValue.expireYear + 2000
            hashMapCharge["expirationMonth"] = u.welbeViaValue.expireMonth
            hashMapCharge["sessionRedirectUrl"] = "https://app.example/continue"
        } else {
            hashMapCharge["amount"] = (u.postPaymentValue.value * 100).toInt()
            hashMapCharge["token"] = u.welbeViaValue.token
            hashMapCharge["sessionRedirectUrl"] = "https://app.example/continue"
        }

        val chargeTokenResponse = repository.api.createChargeToken(bearerTokenFormatted, vivaChargeTokensUrl.toString(), hashMapCharge)
        if (chargeTokenResponse is Failure) return Failure(data = MessageError(Translations.get("viva_please_contact_customer_support")))
        val responseValueCharge = (chargeTokenResponse as Success).data as WelbeViaChargeTokenResponse?
        val chargeToken = responseValueCharge?.chargeToken ?: ""

        val atlasChargeTokensUrl =
            u.paymentModel.paymentClientParameters?.get("atlasChargeTokensUrl") ?: return Failure(data = MessageError(Translations.get("viva_please_contact_customer_support")))
        val hashMapAtlas: HashMap<String, Any> = HashMap()
        hashMapAtlas["paymentId"] = u.paymentDepositReponseUI?.paymentId ?: ""
        hashMapAtlas["chargeToken"] = chargeToken
        hashMapAtlas["tokenize"] = u.welbeViaValue.saveCard ?: false

        val atlasChargeResponse = repository.api.createAtlasChargeToken(atlasChargeTokensUrl.toString(), hashMapAtlas)
        if (atlasChargeResponse is Failure) return Failure(data = MessageError(Translations.get("viva_please_contact_customer_support")))

        val redirectToACSForm = responseValueCharge?.redirectToACSForm
        return if (redirectToACSForm != null) {
            val paymentId = u.paymentDepositReponseUI!!.paymentId
            Success(AcsRedirect(redirectToACSForm, null, paymentId))
        } else {
            (service as UseCaseHandler).chargeWelbeViaAtlas(
                WelbeViaAtlasChargeValue(
                    paymentMethodId = u.postPaymentValue.paymentMethodId,
                    paymentId = u.paymentDepositReponseUI!!.paymentId
                )
            )
        }
    }

    suspend fun chargeWelbeViaAtlas(u: WelbeViaAtlasChargeValue): DataResult {
        val payment = (dependency as PaymentRepository).getPayment(u.paymentMethodId)
            ?: return Failure(MessageError(Translations.get("viva_please_contact_customer_support")))
        val atlasChargeUrl = payment.paymentClientParameters?.get("atlasChargeUrl")
            ?: return Failure(MessageError(Translations.get("viva_please_contact_customer_support")))
        val url = "$atlasChargeUrl/${u.paymentId}"

        val headers = hashMapOf(
            Pair(
                "Authorization",
                "Bearer " + AuthenticationManager.getAccessToken(service as Application)
            )
        )

        return Success(PaymentWebView(6, url, headers))
    }

    suspend fun validateSumSubData(currentSumSubStep: String): DataResult {
        if (AppConfig.initialConfiguration == null) return Failure(GeneralError.MISSING_DATA)
        val config = AppConfig.initialConfiguration2 ?: return Failure(GeneralError.MISSING_DATA)
        val isPersonalDataMethod = config.sumsubVerificationMethod == "PERSONALDATA"
        val myAccount = (dependency as AccountRepository).getAccount() ?: return Failure(GeneralError.MISSING_DATA)

        val sumSubDataResponse = (service as SumSubRepository).getApplicantData()
        if (sumSubDataResponse is Failure) return Failure(sumSubDataResponse.data)

        val sumSubResponse = (sumSubDataResponse as Success).data as SumSubResponse?

        RemoteLogger.log(
            "${com.bumptech.glide.e_2.j} - SUMSUB GET DATA",
            "${Date()}",
            "sumSub: $sumSubResponse"
        )

        val isDataValid = if (config.sumsubVerificationMethod == "PERSONALDATA") {
            val sumSubData = SumSubPersonalData(
                firstName = (sumSubResponse?.get("firstNameEn") as? String ?: sumSubResponse?.get("firstName") as? String)?.let { TextNormalizer.normalizeName(it) },
                lastName = (sumSubResponse?.get("lastNameEn") as? String ?: sumSubResponse?.get("lastName") as? String)?.let { TextNormalizer.normalizeName(it) },
                birthday = sumSubResponse?.get("dob") as? String
            )

            // strip accents so names written with and without diacritics compare equal
            val fullNameNormalizedSumSub = TextNormalizer.COMBINING_MARKS.replace(
                Normalizer.normalize(TextNormalizer.clean(sumSubData.firstNameLastName), Normalizer.Form.NFD), ""
            ).lowercase().trim()
            val fullNameNormalizedAccount = TextNormalizer.COMBINING_MARKS.replace(
                Normalizer.normalize(TextNormalizer.clean(myAccount.firstNameLastName), Normalizer.Form.NFD), ""
            ).lowercase().trim()

            RemoteLogger.log(
                "${com.bumptech.glide.e_2.j} - SUMSUB START VALIDATION PERSONAL DATA",
                "${Date()}",
                "sumSub: $fullNameNormalizedSumSub == account $fullNameNormalizedAccount, sumSubBDay ${sumSubData.birthday} == account ${myAccount.birthdate}"
            )

            if (sumSubData.birthday == myAccount.birthdate) {
                Similarity.isSimilar(
                    config.sumsubPersonalDataVerificationThresholdTrust?.toDouble() ?: 70.0,
                    fullNameNormalizedSumSub.lowercase().trim(),
                    fullNameNormalizedAccount.lowercase().trim(),
                )
            } else {
                false
            }
        } else {
            val sumSubDataCountryCode = (sumSubResponse?.get("country") as? String)?.let { TextNormalizer.clean(it).uppercase() }
            val sumSubData = parseSumSubDocuments(sumSubResponse)

            if (sumSubData.passport != null) {
                try {
                    RemoteLogger.log(
                        "${com.bumptech.glide.e_2.j} - SUMSUB VALIDATE PASSPORT",
                        "${Date()}",
                        "sumSub: ${sumSubData.passport?.number} == account ${myAccount.passportNumber}",
                    )

                    var isDataValid = myAccount.passportNumber == sumSubData.passport?.number

                    if (!isDataValid && sumSubData.passport?.additionalNumber != null) {
                        RemoteLogger.log(
                            "${com.bumptech.glide.e_2.j} - SUMSUB VALIDATE PASSPORT - VALIDATE ID",
                            "${Date()}",
                            "sumSub additionalNumber: ${sumSubData.passport?.additionalNumber} == personalId ${myAccount.personalId}"
                        )
                        isDataValid =
                            sumSubData.passport?.additionalNumber == myAccount.personalId
                    }

                    isDataValid
                } catch (e: Exception) {
                    false
                }
            } else if (sumSubData.idCard != null) {
                try {
                    val personalId = myAccount.personalId ?: myAccount.alienRegistrationCardNumber

                    if (personalId == null) {
                        false
                    } else if (sumSubDataCountryCode == "CYP") {
                        RemoteLogger.log(
                            "${com.bumptech.glide.e_2.j} - SUMSUB VALIDATE ID CARD CYP (document country $sumSubDataCountryCode)",
                            "${Date()}",
                            "sumSub additionalNumber/number CONTAINS: ${sumSubData.idCard?.additionalNumber}/${sumSubData.idCard?.number} contains account $personalId, "
                        )

                        sumSubData.idCard?.additionalNumber?.contains(personalId) == true ||
                            sumSubData.idCard?.number?.contains(personalId) == true
                    } else {
                        RemoteLogger.log(
                            "${com.bumptech.glide.e_2.j} - SUMSUB VALIDATE ID CARD (document country $sumSubDataCountryCode)",
                            "${Date()}",
                            "sumSub additionalNumber/number EQUAL: ${sumSubData.idCard?.additionalNumber}/${sumSubData.idCard?.number} EQUAL account $personalId, "
                        )

                        sumSubData.idCard?.additionalNumber == personalId || sumSubData.idCard?.number == personalId
                    }
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }
        }

        if (!isDataValid) {
            RemoteLogger.log(
                "${com.bumptech.glide.e_2.j} - SUMSUB DATA NOT VALID ",
                "${Date()}",
                "sum_sub_error_id_not_same}",
            )
            val message = Translations.get("sum_sub_error_id_not_same")
            return Failure(ApiFailure(ApiError(message, message, message, null, null)))
        }

        val sumSubDocuments = parseSumSubDocuments(sumSubResponse)
        val gender = sumSubResponse?.get("gender") as? String
        val addresses = sumSubResponse?.get("addresses") as? List<*> ?: emptyList<Any>()
        val address = if (addresses.isNotEmpty()) addresses[0] as? Map<*, *> else null

        val checkInRequest = UpdateSumSubRequest(
            currentSumSubStep,
            myAccount.applicantId,
            (sumSubResponse?.get("firstNameEn") as? String ?: sumSubResponse?.get("firstName") as? String)?.let { TextNormalizer.normalizeName(it) },
            (sumSubResponse?.get("lastNameEn") as? String ?: sumSubResponse?.get("lastName") as? String)?.let { TextNormalizer.normalizeName(it) },
            sumSubResponse?.get("dob") as? String,
            (sumSubResponse?.get("country") as? String)?.let { TextNormalizer.clean(it) },
            if (gender.isNullOrEmpty()) null else if (gender == "M") "MALE" else "FEMALE",
            (address?.get("streetEn") as? String ?: address?.get("street") as? String)?.let { TextNormalizer.normalizeName(it) },
            (address?.get("townEn") as? String ?: address?.get("town") as? String)?.let { TextNormalizer.normalizeName(it) },
            if (isPersonalDataMethod) {
                sumSubDocuments.idCard?.additionalNumber ?: sumSubDocuments.passport?.additionalNumber
            } else {
                null
            },
            null,
            sumSubDocuments.idCard?.number ?: sumSubDocuments.passport?.number,
            (sumSubDocuments.idCard?.issuedDate ?: sumSubDocuments.passport?.issuedDate)?.let {
                try {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)?.time
                } catch (e: Exception) {
                    null
                }
            },
            (sumSubDocuments.idCard?.validUntil ?: sumSubDocuments.passport?.validUntil)?.let {
                try {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)?.time
                } catch (e: Exception) {
                    null
                }
            },
            (sumSubResponse?.get("nationality") as? String)?.let { TextNormalizer.clean(it) },
        )

        RemoteLogger.log(
            "${com.bumptech.glide.e_2.j} - SUMSUB SUCCESS ",
            "${Date()}",
            "$checkInRequest",
        )

        return Success(checkInRequest)
    }

    suspend fun register(socialAuthRequest: HashMap<String, Any?>): DataResult {
        val response = (dependency as RegistrationRepository).api.register(socialAuthRequest)
        val errorMsgList = arrayListOf<FieldError>()

        if (response is Failure) {

            when (val error = response.data) {
                is ApiFailures -> {
                    error.errors.forEach {
                        val mutipleFields = it.fields?.size ?: 0
                        for (i in 0 until mutipleFields) {
                            val key = it.fields?.get(i)
                            if (key != null) {
                                val normalizedKey = FieldKeys.normalize(key)
                                val value = it.message
                                if (value != null) {
                                    if (normalizedKey.isEmpty()) {
                                        errorMsgList.add(
                                            FieldError(
                                                FieldKeys.normalize(value),
                                                AppConfig.fieldErrorMessage(value, normalizedKey, null)
                                            )
                                        )
                                    } else {
                                        errorMsgList.add(
                                            FieldError(
                                                normalizedKey,
                                                AppConfig.fieldErrorMessage(value, normalizedKey, value)
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                is ApiFailure -> {
                    val mutipleFields = error.error.fields?.size ?: 0
                    for (i in 0 until mutipleFields) {
                        val key = error.error.fields?.get(i)
                        if (key != null) {
                            val normalizedKey = FieldKeys.normalize(key)
                            val value = error.error.message
                            if (value != null) {
                                if (normalizedKey.isEmpty()) {
                                    errorMsgList.add(
                                        FieldError(
                                            FieldKeys.normalize(value),
                                            AppConfig.fieldErrorMessage(value, normalizedKey, null)
                                        )
                                    )
                                } else {
                                    errorMsgList.add(
                                        FieldError(
                                            normalizedKey,
                                            AppConfig.fieldErrorMessage(value, normalizedKey, null)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            Firebase.analytics.logEvent("RegistrationError", Bundle().apply {
                putString(
                    "error_message",
                    "Validation error"
                )
            })
        }

        if (errorMsgList.isNotEmpty()) {
            return Failure(FieldErrors(errorMsgList))
        }

        if (response is Failure) return Failure(response.data)

        val registration = (response as Success).data as RegistrationResponseUI?
        if (registration != null && registration.accountActivationMethod == "SMS") {
            registration.accountId
            val phone = registration.phone
            if (phone.isNotEmpty()) {
                RegistrationCache.phone = phone
            }
        }

        val contact = resolveContact(socialAuthRequest).toString()
        val registrationEvent = AnalyticsModel(0L, contact, Clock.now())
        (service as AnalyticsRepository).dao.insert(registrationEvent)

        val username = resolveContact(socialAuthRequest).toString()
        val name = socialAuthRequest[FieldKeys.key("FIRST_NAME")].toString()
        val lastName = socialAuthRequest[FieldKeys.key("LAST_NAME")].toString()
        val bday = socialAuthRequest[FieldKeys.key("BIRTH_DAY")].toString()
        val city = socialAuthRequest["CITY"].toString()
        val bundle = Bundle()
        bundle.putString("Username", username)
        bundle.putString("Name", name)
        bundle.putString("Surname", lastName)
        bundle.putString("Birthday", bday)
        bundle.putString("City", city)
        AnalyticsTracker.instance.firebaseAnalytics?.logEvent("RegistrationCompleted", Bundle())

        registration?.let {
            it.setPassword(socialAuthRequest[FieldKeys.key("PASSWORD")]?.toString() ?: "")
            it.setEmail(socialAuthRequest[FieldKeys.key("EMAIL")]?.toString() ?: "")
            it.setFirstNameLastNameBDay(
                (socialAuthRequest[FieldKeys.key("FIRST_NAME")]?.toString() ?: "") +
                    (socialAuthRequest[FieldKeys.key("LAST_NAME")]?.toString() ?: "") +
                    (socialAuthRequest[FieldKeys.key("BIRTH_DAY")]?.toString() ?: "")
            )
        }
        return Success(registration)
    }

    companion object {

        @JvmStatic
        suspend fun pollSession(u: UseCaseHandler) {
            while (com.bumptech.glide.d_2.g == 9 && PollingState.enabled) {
                val job = u.service as Job?
                if (job == null || !job.isActive) break
                (u.dependency as SessionKeeper).keepAlive()
                delay(5000L)
            }
        }

        @JvmStatic
        suspend fun pollSessionLong(u: UseCaseHandler) {
            while (com.bumptech.glide.d_2.g == 9 && PollingState.enabled) {
                val job = u.service as Job?
                if (job == null || !job.isActive) break
                (u.dependency as SessionKeeper).keepAlive()
                delay(10000L)
            }
        }

        @JvmStatic
        fun parseSumSubDocuments(data: SumSubResponse?): SumSubDocument {
            val docRequests = data?.get("idDocs") as? List<*> ?: emptyList<Any>()
            val sumSubDocuments = SumSubDocument()

            docRequests.forEach {
                if (it is Map<*, *>) {
                    val docType = it["idDocType"] as? String
                    val number = it["number"] as? String
                    val additionalNumber = it["additionalNumber"] as? String

                    if (docType == "PASSPORT") {
                        sumSubDocuments.passport = SumSubDocumentItem(
                            number = number,
                            additionalNumber = additionalNumber,
                            issuedDate = it["issuedDate"] as? String,
                            validUntil = it["validUntil"] as? String
                        )
                    }
                    if (docType in listOf("ID_CARD", "DRIVERS", "RESIDENCE_PERMIT")) {
                        sumSubDocuments.idCard = SumSubDocumentItem(
                            number = number,
                            additionalNumber = additionalNumber,
                            issuedDate = it["issuedDate"] as? String,
                            validUntil = it["validUntil"] as? String
                        )
                    }
                }
            }

            return sumSubDocuments
        }

        @JvmStatic
        fun resolveContact(map: HashMap<String, Any?>): Any {
            return if (map[FieldKeys.key("EMAIL")].toString().isEmpty()) {
                map[FieldKeys.key("PHONE")] ?: map[FieldKeys.key("EMAIL")] ?: ""
            }
            else {
                map[FieldKeys.key("EMAIL")] ?: map[FieldKeys.key("PHONE")] ?: ""
            }
        }
    }
}
