/*
 * Runs account, betting, casino, check-in, payment and identity-check use cases from one class,
 * where the integer kind picks a branch in execute and two untyped collaborators, dependency and
 * service, are cast by each method to the type it needs. Every method wraps its outcome in
 * DataResult: Success carries data and Failure carries an error, usually the callee's error passed
 * through unchanged. Some flows chain methods: updateCheckIn runs verifyCheckIn or
 * retryCheckInStatus before updateCheckInAccount, and startWelbeViaProcess hands off to
 * chargeWelbeViaAtlas on a second handler held in service. Shared state lives in static holders
 * such as AppConfig and PreferenceCache, and several steps launch work on GlobalScope without
 * waiting for it.
 */
package app.ticket

import app.analytics.PushEventTracker
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import network.error.ErrorResponse
import app.flow.resume.SumSubTokenFetcher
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
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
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
import app.session2.PreferenceCache
import cache.RegistrationCache
import app.casino.GameLauncherPage as CheckInLauncher
import com.google.android.gms.internal.measurement.d4_2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.checkin.CheckInCanceled
import app.checkin.CheckInGetIdEventError
import app.checkin.CheckInGetIdEventSuccess
import com.sdk.getidlib.app.common.receivers.BroadcastReceiverListener
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.model.app.auth.Token
import com.sdk.getidlib.model.app.metadata.Metadata
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError
import config.AppConfigHolder as AppConfig
import base.BaseUseCase as UseCase
import lazy.LazyHolder
import security.HashUtil
import local.LocalDataManager as AppDataCleaner
import app.core.model.ApiError
import app.core.model.ApiError as ApiFailure
import app.core.model.ApiErrors as ApiFailures
import app.core.model.ValidationFieldError as FieldError
import app.core.model.ValidationFieldsError as FieldErrors
import app.core.model.ErrorCode as GeneralError
import app.core.model.MessageException as MessageError
import java.io.File
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import logging.RemoteLogger
import mapper.FieldKeys
import app.mapper.KeyResolver
import app.mapper.UiMapper
import payment.response.UrlResponse as AcsRedirect
import payment.PaymentWebView
import app.casino.providers.CasinoProvidersSection
import app.network.util.ApiService as PreferenceStore
import app.storage.AccountFlows
import com.bumptech.glide.RegistrationConfigHolder
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import app.database.AnalyticsDaoImpl
import local.CasinoSessionLocalSource
import app.callbacks.ActionDispatcher
import androidx.room.util.performSuspending
import app.account.BraraTroRemoteSource
import app.storage.DependencyBundle as CasinoHomeRepository
import app.account.CasinoTournamentService
import app.storage.InitialConfigLoader
import app.storage.InitialConfigLoader as ConfigurationRepository
import app.account.ProfileRepository as DonationRepository
import app.auth.email.MyAccountLoader
import app.database2.GameCacheRepository
import app.storage.EventFlows as KpiRepository
import app.storage.FavoriteLeagueStore
import app.storage.EventRepository as LiveEventsRepository
import app.casino.repository2.EventDataSource
import app.storage.AuthSessionChecker
import app.storage.SessionChecker
import be.evvaria.meridianbet.core.room.model.PaymentModel
import app.storage.TimeSyncer
import be.evvaria.meridianbet.core.room.model.RegionModel
import app.account.AccountRepository as RegistrationRepository
import app.account.JalveDorViewModel as VirtualRacingRepository
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel
import app.result.SessionBase as DataResult
import app.result.ErrorState as Failure
import app.result.SuccessState as Success
import app.casino.repository2.PaymentAuthController
import app.auth.email.DefaultPayinUseCase
import text.Similarity
import app.format.NameResolver
import app.format.TextNormalizer
import app.storage.TicketSyncManager
import app.limit.AccessLimitController as SessionTimerStarter
import app.remote.RemoteDataSource
import app.remote.RemoteDataSource as UserRepository
import virtual.VirtualRacingSelections

/**
 * kind selects the execute branch, and dependency and service have no fixed type. Whoever builds
 * the handler must pass objects that match the casts of the method it will call, or that call
 * throws at run time. service is a var and the only collaborator the class does not fix at
 * construction.
 */
class UseCaseHandler(val kind: Int, val dependency: Any, var service: Any?) : UseCase() {

    /**
     * Leaves service null. Any branch or method that casts service to a non-null type throws, and
     * the companion's poll loops stop at once because their null Job check breaks before the first
     * refresh.
     */
    constructor(dependency: UseCase, kind: Int) : this(kind, dependency, null)

    // Runs the parameterless use case selected by [kind].
    suspend fun execute(): Any? {
        // Only kinds 0, 1, 2, 7, 10, 16, 17 and 18 have their own branch. Every other value,
        // negative ones included, falls through to the SumSub token branch at the end.
        return when (kind) {
            // The scheduler config is read first, and the value of validateTicket becomes the
            // result of execute. The delay it receives comes from a CheckSubmitAuthorizationValue
            // built with 0L.
            0 -> {
                (dependency as TicketSyncManager).ticketScheduler.getConfig()
                (service as TicketSyncController).validateTicket(CheckSubmitAuthorizationValue(0L).delay)
            }
            1 -> {
                // the virtual-games remote source: fetchBalance reads the virtual racing results
                val response = (dependency as VirtualRacingRepository).fetchBalance() as DataResult
                // A failed fetch is re-wrapped with the same error. A successful fetch with null
                // data skips the save and still returns Success(Unit).
                if (response is Failure) return Failure(response.error)
                @Suppress("UNCHECKED_CAST")
                val list = (response as Success).data as List<GalveBexResultsModel>?
                if (list != null) {
                    (service as VirtualRacingSelections).saveRacingResponse(SaveGalveBexResponseValue(list))
                }
                Success(Unit)
            }
            2 -> {
                // Both sources are refreshed in order, service first, and the second refresh runs
                // even when the first one fails. If both fail, the service's error is returned
                // because it is checked first.
                val first = (service as EventDataSource).refreshEvents()
                val second = (dependency as EventDataSource).refreshEvents()
                if (first is Failure) {
                    Failure(first.error)
                } else if (second is Failure) {
                    Failure(second.error)
                } else {
                    Success(Unit)
                }
            }
            7 -> {
                // Wraps the rows from getAccountRows, including the default rows used when no
                // stored navigation items exist.
                Success(getAccountRows())
            }
            10 -> {
                val repository = dependency as CasinoHomeRepository
                // Categories are fetched before anything else. On failure nothing is stored and
                // the settings refresh below never runs.
                val response = repository.serviceB.fetchCasinoCategories()
                if (response is Failure) return Failure(response.error)
                @Suppress("UNCHECKED_CAST")
                val navigationItems = (service as InitialConfigLoader).refreshSettings() as List<NavigationItemModel>
                val casinoNavigationItem = navigationItems.firstOrNull { KeyResolver.resolve(it.internalUrl) == 1 }
                val casinoHome = (response as Success).data as CasinoHomeModel?
                val homeCasinoNavigation = casinoHome?.homeCasinoNavigation
                if (homeCasinoNavigation != null) {
                    // parentType is set on each category object in place before the whole list is
                    // inserted, so the stored rows carry the value chosen here.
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
                    repository.serviceA.insertEvents(homeCasinoNavigation)
                }
                // Sections are stored on their own, so they are inserted even when
                // homeCasinoNavigation is null. A null CasinoHomeModel stores nothing and still
                // succeeds.
                casinoHome?.sections?.let { repository.serviceA.insertMarkets(it) }
                Success(Unit)
            }
            16 -> {
                // A logged-out user ends the branch at once with success and no network work.
                if (!(dependency as AuthSessionChecker).isUserLogged()) {
                    return Success(Unit)
                }
                // When settings already exist, refreshAccountSetup runs on GlobalScope and its
                // result is dropped, so execute succeeds before the refresh ends. Only with empty
                // settings does execute wait for it and return its DataResult, failure included.
                val groups = (service as InitialConfigLoader).refreshSettings() as List<*>
                if (groups.isNotEmpty()) {
                    GlobalScope.launch { refreshAccountSetup() }
                    return Success(Unit)
                }
                refreshAccountSetup()
            }
            17 -> {
                val response = (dependency as InitialConfigLoader).configRepository.fetchLeagueStandings()
                if (response is Failure) return Failure(response.error)
                // The fetched data is treated as a BankConfigurationModel. A null payload skips
                // the save and still gives Success().
                val config = (response as Success).data as BankConfigurationModel?
                config?.let {
                    val dao = (service as CasinoSessionLocalSource).dao
                    // The save runs through Room's performSuspending on the dao's database, with
                    // ActionDispatcher kind 18 carrying the dao and the config as the block.
                    performSuspending(dao.database, false, true, ActionDispatcher(18, dao, it))
                }
                Success()
            }
            18 -> {
                val prefs = (service as PreferenceStore).preferences as SharedPreferences
                // Release builds skip the whole branch. In debug builds the stored
                // LAST_LAUNCHED_MARKET is compared with the current FLAVOR.
                if (BuildConfigUtil.BUILD_TYPE == "debug") {
                    val lastLaunchedMarket = prefs.getString("LAST_LAUNCHED_MARKET", "") ?: ""

                    // Example: stored "a" with flavor "b" wipes local data. Stored "" (nothing
                    // recorded yet) or stored "b" leaves data alone.
                    if (!lastLaunchedMarket.equals(BuildConfigUtil.FLAVOR)
                        && lastLaunchedMarket.isNotEmpty()) {

                        val cleaner = dependency as AppDataCleaner
                        // The wipe deletes the app data directory recursively, clears every Room
                        // table, and empties both SharedPreferences objects held by the cleaner.
                        val dataDir = cleaner.context.applicationInfo.dataDir
                        File(dataDir).deleteRecursively()
                        cleaner.database.clearAllTables()
                        (cleaner.preferences.preferences as SharedPreferences).edit().clear().apply()
                        (cleaner.preferences.sharedPreferences as SharedPreferences).edit().clear().apply()
                    }
                    // The marker is written last, after any wipe, so the next launch compares
                    // against the flavor that is running now.
                    prefs.edit().putString("LAST_LAUNCHED_MARKET", BuildConfigUtil.FLAVOR).apply()
                }
                Success(Unit)
            }
            else -> {
                val repository = dependency as AccountFlows
                val errorMsg = GeneralError.MISSING_DATA
                // Both configurations and a stored account are required. Any of them missing ends
                // the branch with MISSING_DATA before any network call.
                val model = AppConfig.initialConfiguration ?: return Failure(errorMsg)
                val playerConfig = AppConfig.initialConfiguration2 ?: return Failure(errorMsg)
                val account = repository.loadDefaults() as MyAccountModel? ?: return Failure(errorMsg)
                (service as SumSubTokenFetcher).fetchSumSubToken()
                // The SumSub host is checked only after fetchSumSubToken has already run, so that
                // call happens even when the host is missing.
                val sumSubUrl = model.sumsubHostMicroService ?: return Failure(errorMsg)

                // levelName falls back to an empty string when the player configuration has no
                // deposit level name, and applicantId is the stored account id.
                val sendMap: HashMap<String, Any> = hashMapOf(
                    "levelName" to (playerConfig.sumsubDepositLevelName ?: ""),
                    "applicantId" to account.accountId
                )
                // The request goes to the host with "action" appended. On success the "token"
                // entry of the response map is returned as a string, or null when the response or
                // the entry is absent.
                when (
                    val response = repository.profileSource.requestSumSubToken(sendMap, sumSubUrl.plus("action"), true)
                ) {
                    is Failure -> Failure(response.error)
                    else -> Success(((response as Success).data as SumSubResponse?)?.get("token")?.toString())
                }
            }
        }
    }

    /**
     * Polls the check-in application by recursion, one remote call per attempt and 10 s between
     * attempts. The 10th attempt (retry 10) times out, so at most ten polls run, about 90 s of
     * waiting.
     */
    suspend fun retryCheckInStatus(value: CheckInUpdateValue, retry: Int): DataResult {
        if (retry >= 10) return Failure(MessageError(NameResolver.resolveAlias("check_in_time_out")))
        val getCheckInStatus = (service as RemoteDataSource).runRemoteCall(value.appId ?: "")
        // A remote failure stops the polling at once. The poll is not retried.
        if (getCheckInStatus is Failure) return Failure(getCheckInStatus.error)
        val applicationResponse = (getCheckInStatus as Success).data as CheckInApplicationResponse?
        if (applicationResponse?.processingState == "processing") {
            delay(10000L)
            return retryCheckInStatus(value, retry + 1)
        }
        // A null response or any state other than "done" becomes an alias key built from the
        // lower-cased state. For a null response the key ends in "null", because Kotlin
        // concatenates a null as that text.
        if (applicationResponse == null || applicationResponse.processingState != "done") {
            return Failure(MessageError(NameResolver.resolveAlias("check_in_error_processing_" + applicationResponse?.processingState?.lowercase())))
        }
        // A null overallResult also lands here, giving an alias key ending in "null".
        if (applicationResponse.overallResult?.status != "approved") {
            return Failure(MessageError(NameResolver.resolveAlias("check_in_error_overall_" + applicationResponse.overallResult?.status?.lowercase())))
        }
        // An approved result records SUCCESS on the account and ignores that update's result. The
        // finished case then comes back as Failure(PROCESS_FINISHED), not as Success.
        updateCheckInAccount(value.copy(checkInStatus = "SUCCESS"))
        return Failure(GeneralError.PROCESS_FINISHED)
    }

    /**
     * Polls like retryCheckInStatus: up to ten remote calls 10 s apart. Once approved, it checks
     * the extracted document data against the user's own details before reporting Success.
     */
    suspend fun verifyCheckIn(value: CheckInUpdateValue, retry: Int): DataResult {
        if (retry >= 10) return Failure(MessageError(NameResolver.resolveAlias("check_in_time_out")))
        val getCheckInStatus = (service as RemoteDataSource).runRemoteCall(value.appId ?: "")
        if (getCheckInStatus is Failure) return Failure(getCheckInStatus.error)
        val applicationResponse = (getCheckInStatus as Success).data as CheckInApplicationResponse?

        if (applicationResponse?.processingState == "processing") {
            delay(10000L)
            return verifyCheckIn(value, retry + 1)
        }
        if (applicationResponse == null || applicationResponse.processingState != "done") {
            return Failure(MessageError(NameResolver.resolveAlias("check_in_error_processing_" + applicationResponse?.processingState?.lowercase())))
        }
        if (applicationResponse.overallResult?.status != "approved") {
            // "needs-review" is the only non-approved status recorded on the account (as PENDING),
            // and it is awaited before the failure is returned.
            if (applicationResponse.overallResult?.status == "needs-review") {
                updateCheckInAccount(value.copy(checkInStatus = "PENDING"))
            }
            return Failure(MessageError(NameResolver.resolveAlias("check_in_error_overall_" + applicationResponse.overallResult?.status?.lowercase())))
        }

        // With no document types configured, nothing can match, so the flow ends in the FAILED
        // branch below.
        val documentTypes = AppConfig.initialConfiguration?.checkInConfig?.checkInFlowDocumentType
        var matched = false
        if (documentTypes != null) {
            // Types are tried in configured order, and the first match stops the loop. A type
            // whose atlasField is neither known value is skipped.
            for (type in documentTypes) {
                when (type.atlasField) {
                    "personalId" -> {
                        // The OCR entry whose category equals the configured fieldName is used. If
                        // there is none, its content counts as an empty string.
                        val ocrData =
                            applicationResponse.servicesResults?.docCheck?.extracted?.ocr?.find { e ->
                                e.category == type.fieldName
                            }
                        // An exact match is required after separators are stripped from the OCR
                        // value. value.personalId is compared as it is.
                        if (stripSeparators(ocrData?.content ?: "") == value.personalId) {
                            matched = true
                            break
                        }
                    }
                    "personalData" -> {
                        // Both sides are lower-cased. The configured allowPercentage is the
                        // threshold, and 70.0 is used when it is null.
                        val personalData = applicationResponse.servicesResults?.docCheck?.extracted?.getPersonalData() ?: ""
                        val expected = value.firstNameLastNameBDay?.lowercase() ?: ""
                        if (Similarity.isSimilar(type.allowPercentage?.toDouble() ?: 70.0, personalData.lowercase(), expected)) {
                            matched = true
                            break
                        }
                    }
                }
            }
        }
        if (!matched) {
            // FAILED is written on GlobalScope without waiting, so the mismatch failure is
            // returned before the account update finishes.
            GlobalScope.launch { updateCheckInAccount(value.copy(checkInStatus = "FAILED")) }
            return Failure(MessageError(NameResolver.resolveAlias("check_in_id_does_not_match")))
        }
        // Only this flow records SUCCESS here. For other flows, updateCheckIn's final
        // updateCheckInAccount call does the write, and for this flow that call writes it a second
        // time.
        if (value.flowName == "meridianbet-br-kyc") {
            updateCheckInAccount(value.copy(checkInStatus = "SUCCESS"))
        }
        return Success()
    }

    /**
     * Removes hyphens, dots, slashes and backslashes. Example: "12-34.5/6\7" becomes "1234567".
     */
    private fun stripSeparators(raw: String) = raw.replace("-", "").replace(".", "").replace("/", "").replace("\\", "")

    suspend fun refreshAccountSetup(): DataResult {
        val repository = service as ConfigurationRepository
        // On failure the stored navigation items are kept as they are. A successful null list also
        // keeps them.
        val request = repository.configRepository.fetchLeagueList()
        if (request is Failure) return Failure(request.error)
        @Suppress("UNCHECKED_CAST")
        val items = (request as Success).data as List<AccountNavigationItemModel>?
        if (items != null) {
            repository.configSource.replaceAccountNavigationItems(items)
        }
        return Success(Unit)
    }

    suspend fun getAccountRows(): List<MyAccountRowUI> {
        // Flavors whose name contains "casino" never read stored items, so they always get the
        // default rows.
        val items: List<AccountNavigationItemModel> = if (BuildConfigUtil.FLAVOR.contains("casino")) {
            emptyList()
        } else {
            (dependency as InitialConfigLoader).configSource.getAccountNavigationItems()
        }
        // The defaults apply only when the source list is empty. A non-empty list that filters
        // down to nothing returns an empty list.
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
        val account = (service as AccountFlows).loadDefaults() as MyAccountModel?
        val visibleItems = items.filter {
            configuration == null || (account != null
                && KeyResolver.resolve(it.internalUrl) != -1000
                && !it.flags.contains("appsHidden")
                && !it.flags.contains("androidHidden"))
        }
        for (item in visibleItems) {
            // The url is resolved again, so items let through without a configuration are still
            // dropped when their internalUrl resolves to -1000.
            val screenId = KeyResolver.resolve(item.internalUrl).takeIf { it != -1000 } ?: continue
            rows.add(MyAccountRowUI(screenId))
        }
        return rows
    }

    suspend fun addBraraTroToTicket(value: AddBraraTroToTicketValue): DataResult {
        val selections = value.selections
        val request = (dependency as BraraTroRemoteSource).addBetBoosts(selections)

        // The flag is set before the failure check, so it stays true even when adding the boosts
        // fails.
        PreferenceCache.enabled = true

        if (request is Failure) return Failure(request.error)
        val tickets = (request as Success).data as TicketModel?
        val item = tickets?.items?.firstOrNull {
            it.marketId.toString() == value.braraTroId
        }

        item?.let {
            // The cached group defaults to 0 when the item has no braraTroGroup.
            PreferenceCache.cache[value.braraTroId] = it.braraTroGroup ?: 0
        }

        tickets?.let {
            (service as TicketSyncManager).saveTicket(it)
        }
        (service as TicketSyncManager).ticketRepository.ticketsState.emit(Success(java.util.UUID.randomUUID().toString()))

        return Success(Unit)
    }

    suspend fun updateCheckIn(value: CheckInUpdateValue): DataResult {
        // A SUCCESS status must pass document verification first. A verification failure returns
        // before anything else is written.
        if (value.checkInStatus == "SUCCESS") {
            val verification = verifyCheckIn(value, 0)
            if (verification is Failure) return Failure(verification.error)
        }
        // A pending check-in with an app id switches to polling, and that result is returned
        // without the final account update here.
        if (value.currentCheckInStatus == "PENDING" && !value.appId.isNullOrEmpty()) {
            return retryCheckInStatus(value, 0)
        }
        return updateCheckInAccount(value)
    }

    suspend fun updateCheckInAccount(value: CheckInUpdateValue): DataResult {
        // A null createTime adds nothing to the hashed input.
        val createTime = value.createTime?.toString() ?: ""
        val req = UpdateAccountForCheckIn(
            value.checkInStatus,
            value.appId,
            HashUtil.hash(createTime + value.accountId.toString() + "CHECK_IN_SALT", HashUtil.defaultDigest()),
            value.accountId,
            if (value.checkInStatus == "SUCCESS") System.currentTimeMillis() / 1000 else null
        )
        val res = (dependency as AccountFlows).profileSource.updateAccountForCheckIn(req)
        if (res is Failure) return Failure(res.error)
        // Returns the value it was given, not the server response.
        return Success(value)
    }

    /**
     * The home's bet boosts (GET mobile/v1/bet-boost), mapped to their UI rows.
     */
    suspend fun fetchBraraTroHome(): DataResult {
        val data = (dependency as BraraTroRemoteSource).fetchBoostConfig()
        if (data is Failure) return Failure(data.error)
        // A successful response with null data becomes an empty list.
        return Success((data as Success).data ?: emptyList<BraraTroEventUI>())
    }

    suspend fun fetchBraraTroByLeague(u: FetchBraratroByLeagueValue): DataResult {
        val leagueId = u.leagueId
        val list = ArrayList<Any>()
        // The league comes from the service store. If it is not found, the rows are built with
        // league id -1.
        val league: LeagueModel? = (service as FavoriteLeagueStore).loadLeague(leagueId) as LeagueModel?
        val data = (dependency as BraraTroRemoteSource).getBoostForTicket(leagueId)

        // A failed boost request is not reported. The method still returns Success with an empty
        // list.
        if (data is Success) {
            // Sorting by eventId before grouping makes the groups come out in ascending event
            // order. Example: event ids 7, 3, 7 give group 3 then group 7, and the two rows for
            // event 7 keep their input order because the sort is stable.
            list.addAll(
                ((data.data as List<BraraTroEventUI>?)
                    ?.sortedBy { it.eventId }
                    ?.groupBy { it.eventId }
                    ?.map { group ->
                        val event = group.value.find { it.eventId == group.key }
                        // this version's boost rows carry no display order: they keep the server's order
                        LeagueBraraTroEvent(
                            event,
                            group.value,
                            league?.id ?: -1L
                        )
                    } ?: emptyList())
            )
        }

        return Success(list)
    }

    suspend fun fetchLifetimeNetProfit(value: FetchLifetimeNetProfitValue): DataResult {
        val repository = dependency as AccountFlows
        val kpiRepository = service as KpiRepository
        // A missing configuration counts as the feature being off.
        val config = AppConfig.initialConfiguration?.lifetimeNetProfitKPI ?: false

        // With the KPI turned off, an empty Success is returned and no request is made.
        if (!config) return Success()
        val serviceData = kpiRepository.lifetimeNetProfit

        // A cached value younger than 10 s skips the request unless a dialog asks for it. Example:
        // a value fetched 4 s ago with showKpiDialog false returns Success() at once.
        if (serviceData != null && System.currentTimeMillis() - serviceData.lastFetch < 10000L && !value.showKpiDialog) return Success()

        val request = repository.profileSource.fetchAccountKpi()
        if (request is Failure) return Failure(request.error)

        val payload = (request as Success).data as AccountKpiResponse?
        val data = payload?.payload ?: return Success()

        val me = repository.loadDefaults() as MyAccountModel?
        val refreshed = serviceData == null || value.showKpiDialog || value.enableRefresh

        val profit = data.mapToUI(
            value.showKpiDialog,
            me?.balances?.currency?.alphabeticCode ?: "",
            me?.firstName ?: "",
            refreshed,
            if (refreshed) 0L else System.currentTimeMillis()
        )
        // The cache is updated whether or not a dialog asked, so later calls within 10 s are
        // served by the check above.
        kpiRepository.lifetimeNetProfit = profit

        // Only a dialog request goes to the observed flow: a background fetch landing later would replace it unseen.
        if (value.showKpiDialog) GlobalScope.launch { kpiRepository.setProfit(profit) }

        return Success(profit)
    }

    suspend fun fetchCasinoTournamentPlayers(value: GetCasinoTournamentPlayersValue): DataResult {
        // A missing account sends 0 as the account id.
        val account = (service as AccountFlows).loadDefaults() as MyAccountModel?
        val request = GetCasinoTournamentPlayersRequest(
            value.id,
            value.rewards,
            account?.accountId ?: 0
        )
        // The service result is returned unchanged, with no mapping or error re-wrapping.
        return (dependency as CasinoTournamentService).getTournamentPlayers(request) as DataResult
    }

    suspend fun fetchCasinoTournaments(u: GetCasinoTournamentsValue): DataResult {
        // Login state is read once through the lazily held checker, before the request, and then
        // used for every tournament.
        val isLoggedIn = ((service as LazyHolder).value as AuthSessionChecker).isUserLogged()
        val request = GetCasinoTournamentsRequest(u.betshopId, u.accountId)
        val response = (dependency as CasinoTournamentService).getTournaments(request) as DataResult
        if (response is Success) {
            (response.data as List<CasinoTournamentsUI>?)?.forEach {
                // CTAStatus: active and upcoming tournaments depend on login and on joining,
                // finished and pending ones offer results, and any other status gets an empty
                // string.
                it.CTAStatus = (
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
                // Branch order matters: PENDING and FINISHED are checked before login, so
                // logged-out users still get results labels for them. An unknown status gets the
                // join label when logged out and the results label when logged in.
                it.CTAStatusLabel = (
                    when {
                        status == "PENDING" -> "CTA_STATUS_NAME_PRELIMINARY_RESULTS"
                        status == "FINISHED" -> "CTA_STATUS_VIEW_RESULTS"
                        !isLoggedIn -> "CTA_STATUS_NAME_JOIN_PLAY"
                        status == "UPCOMING" && joined -> "CTA_STATUS_STARTING_SOON"
                        status == "UPCOMING" && !joined -> "CTA_STATUS_NAME_JOIN_PLAY"
                        // Example: an ACTIVE tournament that a logged-in player has not joined
                        // gets CTAStatus JOIN and label JOIN. If joined, it gets YOUR_IN and
                        // PLAY_GAMES.
                        status == "ACTIVE" && joined -> "CTA_STATUS_NAME_PLAY_GAMES"
                        status == "ACTIVE" && !joined -> "CTA_STATUS_JOIN"
                        else -> "CTA_STATUS_VIEW_RESULTS"
                    }
                )
            }
        }
        // Returns the same response object, whose tournaments have been changed in place. A
        // failure passes through untouched.
        return response
    }

    suspend fun fetchLeaguesPerRegion(value: GetLeaguesPerRegionValue): DataResult {
        val leagues = ArrayList<Any>()
        // The region comes from the service's syncTime with the region id. When it is null, the
        // list starts directly with leagues.
        val region = (service as TimeSyncer).syncTime(value.regionId) as RegionModel?
        region?.let {
            // The region header is always first and always collapsed, followed by the leagues of
            // that region and sport in stored order.
            leagues.add(
                RegionItemUI(
                    id = it.id.toString(),
                    name = it.name,
                    isExpand = false,
                    resourceArrowImage = R.drawable.ic_arrow_left
                )
            )
        }
        @Suppress("UNCHECKED_CAST")
        ((dependency as FavoriteLeagueStore).loadLeagueRange(value.regionId, value.sportId) as List<LeagueModel>).forEach {
            // Each league is mapped with all three flags false.
            leagues.add(UiMapper.toLeagueItemUI(it, false, false, false))
        }
        return Success(leagues)
    }

    suspend fun fetchLiveEventsBySport(value: GetLiveEventsBySportValue): Any? {
        val repository = dependency as LiveEventsRepository

        // negative ids -1999 and -1998 are served by the favourite events source
        if (value.sportId == -1999L || value.sportId == -1998L) {
            (service as EventDataSource).getLiveEventsBySport(value)
            // The stored live events (the live page's list shows them once this is not empty).
            return Success(repository.loadEventsByType(value.sportId))
        }

        // Other negative sport ids return an empty list with no network call.
        if (value.sportId < 0L) return Success(emptyList<EventModel>())

        val getLiveEventsResponse = repository.eventSource.fetchLiveEventsBySport(value)

        if (getLiveEventsResponse is Failure) return Failure(getLiveEventsResponse.error)

        @Suppress("UNCHECKED_CAST")
        val favoriteEvents = repository.loadAllEvents() as List<Long>
        @Suppress("UNCHECKED_CAST")
        val liveEvents = (getLiveEventsResponse as Success).data as List<EventModel>?
            ?: return Success(emptyList<EventModel>())
        @Suppress("UNCHECKED_CAST")
        val betIndex = repository.loadEventsByType(value.sportId) as List<EventModel>
        // The bet index selected on the first stored event of this sport is carried over to every
        // fresh event, and is 0 when nothing is stored.
        val selectedBetIndex = if (betIndex.isEmpty()) 0 else betIndex[0].selectedIndex

        liveEvents.forEachIndexed { i, event ->
            event.selectIndex(selectedBetIndex)
            event.type = 2
            // The response position becomes the sort order. Example: the third event gets
            // orderBySportFilter 2.
            event.orderBySportFilter = i
            event.favorite = favoriteEvents.contains(event.id)
        }

        // Saving runs on GlobalScope without waiting, so the rows are returned before the events
        // are stored.
        GlobalScope.launch { repository.saveEvents(liveEvents) }

        return Success(UiMapper.toEventRowsWithHeaders(liveEvents, false, false, false, false, 0))
    }

    suspend fun startSessionTimer(value: InitSessionTimerValue): DataResult {
        val timer = dependency as SessionTimerStarter
        // When nothing is stored yet, the previous duration counts as UNLIMITED_ACCESS. A first
        // call with UNLIMITED_ACCESS therefore takes the unchanged branch below.
        val lastSessionDuration = d4_2.n ?: "UNLIMITED_ACCESS"
        // On a change, the current time and the new duration are stored first. An unlimited
        // duration then resets the stored time to 0 and resets the payment auth state instead of
        // applying a limit.
        if (value.sessionDuration != lastSessionDuration) {
            d4_2.o = System.currentTimeMillis()
            d4_2.n = value.sessionDuration
            if (value.sessionDuration == "UNLIMITED_ACCESS") {
                d4_2.o = 0L
                (service as PaymentAuthController).resetAuthState()
            } else if (!d4_2.m) {
                timer.applyAccessLimit()
            }
        } else if (!d4_2.m) {
            timer.applyAccessLimit()
        }
        return Success()
    }

    suspend fun makeDonation(value: MakeDonationValue): DataResult {
        val repository = dependency as DonationRepository
        val donateRequest = DonateRequest(value.transactionDetails, value.amount, value.isAnonymous)
        val donationResponse = repository.donate(donateRequest)
        if (donationResponse is Failure) {
            return Failure(donationResponse.error)
        }

        // The account refresh runs on GlobalScope only after a successful donation, and is not
        // awaited.
        GlobalScope.launch { (service as MyAccountLoader).refresh() }

        val donationData = (donationResponse as Success).data as DonateResponse?
        val donationSuccessMessage = donationData?.successfulDonationMessage ?: ""
        return Success(SendDonationUI(donationSuccessMessage, value.amount))
    }

    suspend fun saveGamesGroup(value: SaveGamesGroupValue): DataResult {
        val gameGroupDao = dependency as GameCacheRepository
        val eventRepository = service as LiveEventsRepository
        // null is emitted before the groups are rebuilt, and the event id is emitted after they
        // are stored.
        eventRepository.emitEventUpdate(null)

        val groups: List<GameGroupModel> = gameGroupDao.getGameGroups(value.eventModel.sportId)

        val newList = arrayListOf<EventGameGroupHeaderModel>()

        // Each stored group is added at most once, when any of the event's games uses one of its
        // templates. The break stops at the first matching game.
        for (gameGroup in groups) {
            for (game in value.games) {
                if (gameGroup.templateIds.contains(game.templateId)) {
                    newList.add(
                        EventGameGroupHeaderModel(
                            value.eventModel.id,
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
        // The offset is the first matching group's order plus 5, taken before sorting, or 15 when
        // no group matched. Example: a first group of order 2 (20) puts the PellaDex header at 25.
        if (newList.isNotEmpty()) offset = newList[0].displayOrder + 5

        val config = AppConfig.initialConfiguration?.pellaDexConfig
        // The sport must be listed, and the live or prematch switch that applies must be on. A
        // missing config turns this off.
        val shouldShowPellaDex = config?.enablePellaDexForSportIds?.contains(value.eventModel.sportId) == true &&
                if (value.eventModel.isLive()) config.enablePellaDexForLive else config.enablePellaDexForPrematch

        if (shouldShowPellaDex && value.eventModel.lordeNia != null && value.eventModel.lordeNia?.type == "match") {
            newList.add(
                EventGameGroupHeaderModel(
                    value.eventModel.id,
                    "PellaDex",
                    emptyList(),
                    true,
                    offset
                )
            )
        }

        // Headers are stored sorted by displayOrder, so the PellaDex header sits between the
        // groups around its offset.
        gameGroupDao.refreshGames(
            value.eventModel.id,
            newList.sortedBy { it.displayOrder }
        )

        eventRepository.emitEventUpdate(value.eventModel.id)

        return Success(Unit)
    }

    suspend fun setSelfExclusion(value: SelfDeactivateSelfExclusionValue): DataResult {

        val request = (service as UserRepository).setSelfExclusion(
            SetSelfExclusionValue(value.selfExclusion, value.timeOut)
        )
        // The form is sent only after the exclusion succeeds. The form's own result is ignored, so
        // a failed email still returns Success().
        if (request is Failure) return Failure(request.error)

        sendSelfExclusionForm(value)
        return Success()
    }

    suspend fun sendSelfExclusionForm(u: SelfDeactivateSelfExclusionValue): DataResult {
        val repository = dependency as AccountFlows
        // A missing configuration or account returns MISSING_DATA before any request is built.
        val configuration = AppConfig.initialConfiguration ?: return Failure(GeneralError.MISSING_DATA)
        val account = repository.loadDefaults() as MyAccountModel? ?: return Failure(GeneralError.MISSING_DATA)

        val request = SendQuestionsRequest()
        // Recipient and website fall back to empty strings.
        request.recipient = configuration.deactivationEmailRecipient ?: ""
        request.website_id = configuration.deactivationEmailWebsite ?: ""
        request.template_id = "SelfExclusionPlayer"
        request.language = LanguageUtil.selectedLanguage()
        request.mail_data["first_name"] = account.firstName
        request.mail_data["last_name"] = account.lastName
        request.mail_data["account_ID"] = account.accountId.toString()
        // Questions and answers are numbered from 1. Example: two items give question1, answer1,
        // question2 and answer2.
        u.listValues.forEachIndexed { index, item ->
            request.mail_data["question${index + 1}"] = item.question
            request.mail_data["answer${index + 1}"] = item.value
        }

        // The configured backoffice URL wins, and a fixed host chosen by build type is used only
        // when it is missing. The form path is appended in both cases.
        val url = (RegistrationConfigHolder.config?.backofficeUrl ?: if (BuildConfigUtil.BUILD_TYPE == "debug") {
            "https://backoffice-test.example"
        } else {
            "https://backoffice.example"
        }) + "/account/deactivate-with-form"
        val response = repository.profileSource.sendQuestions(url, request)
        if (response is Failure) return Failure(response.error)
        return Success()
    }

    suspend fun setGalveBexSelections(value: SetGalveBexSelectionsValue): DataResult {
        // Forecast picks change the store reached through dependency, and Tricast picks change the
        // one reached through service. An unknown selection type changes nothing and still
        // succeeds.
        when (value.selectionType) {
            "Forecast" -> {
                val selection = SetForecastSelectionValue(value.selectedColumn, value.selectedRow)
                val store = (dependency as VirtualRacingSelections).selectionStore
                // A row of 0 in a slot means that slot is empty.
                val row = selection.selectedRow
                when (selection.selectedColumn) {
                    // Picking the row that already holds first place clears it. Picking another
                    // row takes it out of second place, clears any-order picks, and makes it
                    // first.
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
                    // Any-order picks toggle, and choosing one clears both fixed positions. The
                    // list keeps at most two rows, dropping the oldest. Example: [4, 7] plus 9
                    // gives [7, 9].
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
                val selection = SetForecastSelectionValue(value.selectedColumn, value.selectedRow)
                val store = (service as VirtualRacingSelections).selectionStore
                val row = selection.selectedRow
                when (selection.selectedColumn) {
                    // Tricast works like forecast with three fixed places. A row can hold only one
                    // place, and any fixed pick clears the any-order list.
                    1 -> if (store.tricastFirst == row) {
                        store.tricastFirst = 0
                    } else {
                        if (store.tricastSecond == row) store.tricastSecond = 0
                        if (store.tricastThird == row) store.tricastThird = 0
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
                    // Choosing any-order clears all three places. The list keeps at most three
                    // rows and drops the oldest when a fourth is added.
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

    suspend fun startCheckInFlow(value: StartCheckInFlowModel): DataResult {
        // A failed token request stops the flow before the SDK starts. A missing token in the
        // response becomes an empty string.
        val getCheckInSdkToken = (dependency as RemoteDataSource).runRemoteTask()
        if (getCheckInSdkToken is Failure) return Failure(getCheckInSdkToken.error)

        val token = ((getCheckInSdkToken as Success).data as CheckInTokenResponse?)?.token ?: ""

        val launcher = service as CheckInLauncher
        // A missing check-in URL in the configuration is passed to the SDK as an empty string.
        val checkinApiUrl = AppConfig.initialConfiguration?.checkInConfig?.checkinApiUrl ?: ""
        val listener = value.listener
        val locale = LanguageUtil.getLocaleForWithCountry(LanguageUtil.selectedLanguage(), true)
        // The SDK is started with the application context from the launcher, the account id as
        // metadata and a locale that includes the country.
        GetIDSDK().startVerificationFlow(
            launcher.application.applicationContext,
            checkinApiUrl,
            Token(token),
            value.flowName,
            Metadata(value.accountId, null),
            locale,
            // The SDK reports the flow's end; the app's check-in events carry it to the screen.
            eventListener = object : BroadcastReceiverListener {
                // The start event is ignored, and only the three end events reach the listener.
                override fun verificationFlowStart() {}
                override fun verificationFlowComplete(application: GetIDApplication) =
                    listener.invoke(CheckInGetIdEventSuccess(application.applicationId.orEmpty()))
                override fun verificationFlowFail(error: GetIDError) =
                    listener.invoke(CheckInGetIdEventError(error.name))
                override fun verificationFlowCancel() = listener.invoke(CheckInCanceled)
            }
        )

        // Success only means the SDK was started. The verification outcome arrives later through
        // the listener.
        return Success()
    }

    suspend fun startWelbeViaProcess(u: StartWelbeViaProcessValue): DataResult {
        val repository = (dependency as SessionChecker).sessionScheduler
        // The bearer token and the charge URL are both required. Without either, the flow fails
        // with the support message before any request.
        val bearerToken = u.paymentDepositReponseUI
            ?.sdkParameters?.get("bearerToken") ?: return Failure(MessageError(NameResolver.resolveAlias("viva_please_contact_customer_support")))
        val vivaChargeTokensUrl = u.paymentModel.paymentClientParameters?.get("vivaChargeTokensUrl") ?: return Failure(MessageError(NameResolver.resolveAlias("viva_please_contact_customer_support")))
        val bearerTokenFormatted = "Bearer $bearerToken"
        //Charge Token Section
        val hashMapCharge: HashMap<String, Any?> = HashMap()
        // A new card sends its full details. A saved card sends only its token, with the same
        // amount and redirect.
        if (u.welbeViaValue.token == null) {
            // The amount goes in minor units, rounded. Example: 10.5 becomes 1050.
            hashMapCharge["amount"] = (100 * u.postPaymentValue.value).roundToInt()
            hashMapCharge["cvc"] = u.welbeViaValue.cvv
            // Spaces are removed from the card number, and 2000 is added to the two-digit expiry
            // year.
            hashMapCharge["number"] = u.welbeViaValue.creditCard.replace(" ", "").trim()
            hashMapCharge["holderName"] = u.welbeViaValue.cardName
            hashMapCharge["expirationYear"] = u.welbeViaValue.expireYear + 2000
            hashMapCharge["expirationMonth"] = u.welbeViaValue.expireMonth
            hashMapCharge["sessionRedirectUrl"] = "https://app.example/continue"
        } else {
            hashMapCharge["amount"] = (u.postPaymentValue.value * 100).roundToInt()
            hashMapCharge["token"] = u.welbeViaValue.token
            hashMapCharge["sessionRedirectUrl"] = "https://app.example/continue"
        }

        @Suppress("UNCHECKED_CAST")
        val chargeTokenResponse = repository.chargeWelbeVia(bearerTokenFormatted, vivaChargeTokensUrl.toString(), hashMapCharge as HashMap<String, String>)
        // Any charge failure is replaced by the same support message, and the original error is
        // dropped.
        if (chargeTokenResponse is Failure) return Failure(MessageError(NameResolver.resolveAlias("viva_please_contact_customer_support")))
        val responseValueCharge = (chargeTokenResponse as Success).data as WelbeViaChargeTokenResponse?
        val chargeToken = responseValueCharge?.chargeToken ?: ""

        // This URL is checked only after the charge request has been made.
        val atlasChargeTokensUrl =
            u.paymentModel.paymentClientParameters?.get("atlasChargeTokensUrl") ?: return Failure(MessageError(NameResolver.resolveAlias("viva_please_contact_customer_support")))
        val hashMapAtlas: HashMap<String, Any> = HashMap()
        hashMapAtlas["paymentId"] = u.paymentDepositReponseUI?.paymentId ?: ""
        hashMapAtlas["chargeToken"] = chargeToken
        // tokenize defaults to false when saveCard is null.
        hashMapAtlas["tokenize"] = u.welbeViaValue.saveCard ?: false

        @Suppress("UNCHECKED_CAST")
        val atlasChargeResponse = repository.postUrlRequest(atlasChargeTokensUrl.toString(), hashMapAtlas as HashMap<String, String>)
        // A failed request ends with the support message. A successful response is not read.
        if (atlasChargeResponse is Failure) return Failure(MessageError(NameResolver.resolveAlias("viva_please_contact_customer_support")))

        // The redirect comes from the first charge response. When it is present, the caller gets
        // the ACS form and the payment id instead of a direct charge.
        val redirectToACSForm = responseValueCharge?.redirectToACSForm
        return if (redirectToACSForm != null) {
            // paymentDepositReponseUI is not null here, because bearerToken was read through it
            // above or the method would have returned.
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

    suspend fun chargeWelbeViaAtlas(value: WelbeViaAtlasChargeValue): DataResult {
        // The payment method is looked up by id through the session checker. If it is missing, or
        // has no charge URL, the support message is returned.
        val payment = (dependency as SessionChecker).checkSession(value.paymentMethodId) as PaymentModel?
            ?: return Failure(MessageError(NameResolver.resolveAlias("viva_please_contact_customer_support")))
        val atlasChargeUrl = payment.paymentClientParameters?.get("atlasChargeUrl")
            ?: return Failure(MessageError(NameResolver.resolveAlias("viva_please_contact_customer_support")))
        // The payment id is appended as a path segment. Example: base X and payment id 42 give
        // X/42.
        val url = "$atlasChargeUrl/${value.paymentId}"

        val headers = hashMapOf(
            Pair(
                "Authorization",
                "Bearer " + AuthenticationManager.getAccessToken(service as Application)
            )
        )

        // No request is made here. The URL and headers are handed back for a PaymentWebView of
        // kind 6 to load.
        return Success(PaymentWebView(6, url, headers))
    }

    suspend fun validateSumSubData(currentSumSubStep: String): DataResult {
        // Both configurations and the stored account must exist before the applicant is fetched.
        if (AppConfig.initialConfiguration == null) return Failure(GeneralError.MISSING_DATA)
        val config = AppConfig.initialConfiguration2 ?: return Failure(GeneralError.MISSING_DATA)
        val isPersonalDataMethod = config.sumsubVerificationMethod == "PERSONALDATA"
        val myAccount = (dependency as AccountFlows).loadDefaults() as MyAccountModel? ?: return Failure(GeneralError.MISSING_DATA)

        val sumSubDataResponse = (service as DefaultPayinUseCase).getApplicant()
        if (sumSubDataResponse is Failure) return Failure(sumSubDataResponse.error)

        val sumSubResponse = (sumSubDataResponse as Success).data as SumSubResponse?

        RemoteLogger.log(
            "${com.bumptech.glide.e_2.j} - SUMSUB GET DATA",
            "${Date()}",
            "sumSub: $sumSubResponse"
        )

        // The personal data method compares names and birthday. Any other method compares document
        // numbers.
        val isDataValid = if (config.sumsubVerificationMethod == "PERSONALDATA") {
            val sumSubData = SumSubPersonalData(
                firstName = (sumSubResponse?.get("firstNameEn") as? String ?: sumSubResponse?.get("firstName") as? String)?.let { TextNormalizer.toLatinSlug(it) },
                lastName = (sumSubResponse?.get("lastNameEn") as? String ?: sumSubResponse?.get("lastName") as? String)?.let { TextNormalizer.toLatinSlug(it) },
                birthday = sumSubResponse?.get("dob") as? String
            )

            // strip accents so names written with and without diacritics compare equal
            val fullNameNormalizedSumSub = TextNormalizer.COMBINING_MARKS.replace(
                Normalizer.normalize(TextNormalizer.cyrillicToLatin(sumSubData.firstNameLastName), Normalizer.Form.NFD), ""
            ).lowercase().trim()
            val fullNameNormalizedAccount = TextNormalizer.COMBINING_MARKS.replace(
                Normalizer.normalize(TextNormalizer.cyrillicToLatin(myAccount.firstNameLastName), Normalizer.Form.NFD), ""
            ).lowercase().trim()

            RemoteLogger.log(
                "${com.bumptech.glide.e_2.j} - SUMSUB START VALIDATION PERSONAL DATA",
                "${Date()}",
                "sumSub: $fullNameNormalizedSumSub == account $fullNameNormalizedAccount, sumSubBDay ${sumSubData.birthday} == account ${myAccount.birthdate}"
            )

            // The birthday must match exactly as text before names are compared. The name
            // threshold defaults to 70.0 when not configured.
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
            // The document's country is turned into Latin letters and upper-cased so it can be
            // compared with "CYP".
            val sumSubDataCountryCode = (sumSubResponse?.get("country") as? String)?.let { TextNormalizer.cyrillicToLatin(it).uppercase() }
            val sumSubData = parseSumSubDocuments(sumSubResponse)

            // A passport takes priority. An ID card is checked only when no passport is present,
            // and having neither fails.
            if (sumSubData.passport != null) {
                try {
                    RemoteLogger.log(
                        "${com.bumptech.glide.e_2.j} - SUMSUB VALIDATE PASSPORT",
                        "${Date()}",
                        "sumSub: ${sumSubData.passport?.number} == account ${myAccount.passportNumber}",
                    )

                    // The passport number must equal the account's. Failing that, a present
                    // additionalNumber may instead match the account's personalId.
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
                    // The alien registration card number is used when there is no personal id.
                    // Having neither fails.
                    val personalId = myAccount.personalId ?: myAccount.alienRegistrationCardNumber

                    if (personalId == null) {
                        false
                    } else if (sumSubDataCountryCode == "CYP") {
                        RemoteLogger.log(
                            "${com.bumptech.glide.e_2.j} - SUMSUB VALIDATE ID CARD CYP (document country $sumSubDataCountryCode)",
                            "${Date()}",
                            "sumSub additionalNumber/number CONTAINS: ${sumSubData.idCard?.additionalNumber}/${sumSubData.idCard?.number} contains account $personalId, "
                        )

                        // Cyprus documents pass when either number contains the id. Example:
                        // "AB12345" contains "12345". Other countries need an exact match on
                        // either number.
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

        // Any mismatch, including an exception during the check, fails with the same localized
        // message in all three message fields.
        if (!isDataValid) {
            RemoteLogger.log(
                "${com.bumptech.glide.e_2.j} - SUMSUB DATA NOT VALID ",
                "${Date()}",
                "sum_sub_error_id_not_same}",
            )
            val message = NameResolver.resolveAlias("sum_sub_error_id_not_same")
            return Failure(ApiError(ErrorResponse(message, message, message, null, null)))
        }

        // The documents are parsed again from the same response to fill the update request.
        val sumSubDocuments = parseSumSubDocuments(sumSubResponse)
        val gender = sumSubResponse?.get("gender") as? String
        val addresses = sumSubResponse?.get("addresses") as? List<*> ?: emptyList<Any>()
        val address = if (addresses.isNotEmpty()) addresses[0] as? Map<*, *> else null

        val checkInRequest = UpdateSumSubRequest(
            currentSumSubStep,
            myAccount.applicantId,
            (sumSubResponse?.get("firstNameEn") as? String ?: sumSubResponse?.get("firstName") as? String)?.let { TextNormalizer.toLatinSlug(it) },
            (sumSubResponse?.get("lastNameEn") as? String ?: sumSubResponse?.get("lastName") as? String)?.let { TextNormalizer.toLatinSlug(it) },
            sumSubResponse?.get("dob") as? String,
            (sumSubResponse?.get("country") as? String)?.let { TextNormalizer.cyrillicToLatin(it) },
            if (gender.isNullOrEmpty()) null else if (gender == "M") "MALE" else "FEMALE",
            (address?.get("streetEn") as? String ?: address?.get("street") as? String)?.let { TextNormalizer.toLatinSlug(it) },
            (address?.get("townEn") as? String ?: address?.get("town") as? String)?.let { TextNormalizer.toLatinSlug(it) },
            if (isPersonalDataMethod) {
                sumSubDocuments.idCard?.additionalNumber ?: sumSubDocuments.passport?.additionalNumber
            } else {
                null
            },
            null,
            sumSubDocuments.idCard?.number ?: sumSubDocuments.passport?.number,
            (sumSubDocuments.idCard?.issuedDate ?: sumSubDocuments.passport?.issuedDate)?.let {
                try {
                    // Dates are parsed as yyyy-MM-dd into epoch milliseconds in the device's
                    // default time zone. Bad text gives null instead of failing the method.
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
            (sumSubResponse?.get("nationality") as? String)?.let { TextNormalizer.cyrillicToLatin(it) },
        )

        RemoteLogger.log(
            "${com.bumptech.glide.e_2.j} - SUMSUB SUCCESS ",
            "${Date()}",
            "$checkInRequest",
        )

        // The request is returned for the caller to send. Nothing is submitted here.
        return Success(checkInRequest)
    }

    suspend fun register(socialAuthRequest: HashMap<String, Any?>): DataResult {
        @Suppress("UNCHECKED_CAST")
        val response = (dependency as RegistrationRepository).createAccount(socialAuthRequest as HashMap<String, Any>) as DataResult
        // Validation messages are collected from the error, whichever of the two error shapes it
        // has.
        val errorMsgList = arrayListOf<FieldError>()

        if (response is Failure) {

            when (val error = response.error) {
                is ApiFailures -> {
                    error.errorResponses.forEach {
                        // Every parameter of an error response becomes its own field error
                        // carrying the same message. Example: parameters email and phone with
                        // message X give two entries.
                        val mutipleFields = it.getParameters()?.size ?: 0
                        for (i in 0 until mutipleFields) {
                            val key = it.getParameters()?.get(i)
                            if (key != null) {
                                val normalizedKey = FieldKeys.normalize(key)
                                val value = it.getMessage()
                                if (value != null) {
                                    // When a parameter normalizes to an empty key, the key is
                                    // taken from the normalized message instead.
                                    if (normalizedKey.isEmpty()) {
                                        errorMsgList.add(
                                            FieldError(
                                                FieldKeys.normalize(value) to NameResolver.resolveAlias(value)
                                            )
                                        )
                                    } else {
                                        errorMsgList.add(
                                            FieldError(
                                                normalizedKey to NameResolver.resolveAlias(value)
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                is ApiFailure -> {
                    val mutipleFields = error.errorResponse.getParameters()?.size ?: 0
                    for (i in 0 until mutipleFields) {
                        val key = error.errorResponse.getParameters()?.get(i)
                        if (key != null) {
                            val normalizedKey = FieldKeys.normalize(key)
                            val value = error.errorResponse.getMessage()
                            if (value != null) {
                                if (normalizedKey.isEmpty()) {
                                    errorMsgList.add(
                                        FieldError(
                                            FieldKeys.normalize(value) to NameResolver.resolveAlias(value)
                                        )
                                    )
                                } else {
                                    errorMsgList.add(
                                        FieldError(
                                            normalizedKey to NameResolver.resolveAlias(value)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The analytics event is logged for every failure, including ones that produce no
            // field errors.
            Firebase.analytics.logEvent("RegistrationError", Bundle().apply {
                putString(
                    "error_message",
                    "Validation error"
                )
            })
        }

        // Field errors take priority. A failure without any parameters is passed through with its
        // original error.
        if (errorMsgList.isNotEmpty()) {
            return Failure(FieldErrors(errorMsgList))
        }

        if (response is Failure) return Failure(response.error)

        val registration = (response as Success).data as RegistrationResponseUI?
        if (registration != null && registration.accountActivationMethod == "SMS") {
            registration.accountId
            val phone = registration.phone
            if (phone.isNotEmpty()) {
                RegistrationCache.phone = phone
            }
        }

        // An analytics row with id 0 is stored, carrying the resolved contact and the current
        // time.
        val contact = resolveContact(socialAuthRequest).toString()
        val registrationEvent = AnalyticsModel(0L, contact, System.currentTimeMillis())
        (service as AnalyticsDaoImpl).insert(registrationEvent)

        val username = resolveContact(socialAuthRequest).toString()
        // A missing key turns into the text "null" through toString, so the analytics bundle can
        // carry that value.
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
        PushEventTracker.firebaseAnalytics?.logEvent("RegistrationCompleted", bundle)

        // The returned registration gets the submitted password, email, and first name, last name
        // and birthday joined without separators. Missing parts become empty strings.
        registration?.let {
            it.password = socialAuthRequest[FieldKeys.key("PASSWORD")]?.toString() ?: ""
            it.email = socialAuthRequest[FieldKeys.key("EMAIL")]?.toString() ?: ""
            it.firstNameLastNameBDay = (
                (socialAuthRequest[FieldKeys.key("FIRST_NAME")]?.toString() ?: "") +
                    (socialAuthRequest[FieldKeys.key("LAST_NAME")]?.toString() ?: "") +
                    (socialAuthRequest[FieldKeys.key("BIRTH_DAY")]?.toString() ?: "")
            )
        }
        return Success(registration)
    }

    companion object {

        @JvmStatic
        suspend fun pollSession(handler: UseCaseHandler) {
            // Refreshes keep going while both outside conditions hold and the Job in service is
            // active. Each loop checks this before refreshing, then waits 5 s, and refresh results
            // are ignored.
            while (com.bumptech.glide.d_2.g == 9 && CasinoProvidersSection.isActive) {
                val job = handler.service as Job?
                if (job == null || !job.isActive) break
                (handler.dependency as EventDataSource).refreshEvents()
                delay(5000L)
            }
        }

        @JvmStatic
        suspend fun pollSessionLong(handler: UseCaseHandler) {
            // Same loop as pollSession, waiting 10 s between refreshes.
            while (com.bumptech.glide.d_2.g == 9 && CasinoProvidersSection.isActive) {
                val job = handler.service as Job?
                if (job == null || !job.isActive) break
                (handler.dependency as EventDataSource).refreshEvents()
                delay(10000L)
            }
        }

        @JvmStatic
        fun parseSumSubDocuments(data: SumSubResponse?): SumSubDocument {
            // A missing or non-list idDocs gives an empty document, and entries that are not maps
            // are skipped.
            val docRequests = data?.get("idDocs") as? List<*> ?: emptyList<Any>()
            val sumSubDocuments = SumSubDocument()

            docRequests.forEach {
                if (it is Map<*, *>) {
                    val docType = it["idDocType"] as? String
                    val number = it["number"] as? String
                    val additionalNumber = it["additionalNumber"] as? String

                    // When several documents share a kind, the last one wins. Driving licences and
                    // residence permits fill the same idCard slot as ID cards.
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
            // An absent email key gives the text "null", which is not empty, so the email-first
            // branch runs and falls back to the phone. An empty email string takes the phone
            // first, then the empty email.
            return if (map[FieldKeys.key("EMAIL")].toString().isEmpty()) {
                map[FieldKeys.key("PHONE")] ?: map[FieldKeys.key("EMAIL")] ?: ""
            }
            else {
                map[FieldKeys.key("EMAIL")] ?: map[FieldKeys.key("PHONE")] ?: ""
            }
        }
    }
}
