package app.account2

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.errors.ExceptionError
import be.evvaria.meridianbet.auth.data.errors.MeridianError
import be.evvaria.meridianbet.auth.data.errors.ThrowableError
import be.evvaria.meridianbet.auth.data.remote.calls.AuthState
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import be.evvaria.meridianbet.core.api.dto.request.pelladex.AddPellaDexToTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.mapWithOutMyId
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectionValue
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.a1_2
import com.google.android.gms.internal.measurement.c1_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.firebase.analytics.FirebaseAnalytics
import app.base.BaseRepository
import app.base.LazyHolder
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.core.model.ErrorCode
import app.core.model.UnknownErrorCode
import app.storage.AccountFlows
import app.storage.CacheMaintenance
import app.storage.EventFlows
import app.storage.InitialConfigLoader
import app.storage.ListSyncer
import app.storage.TicketSyncManager
import app.storage.TimeSyncer
import app.storage.AuthSessionChecker
import app.casino.repository2.PaymentAuthController
import app.ticket.TicketSyncController
import app.betting.BettingActionHandler
import app.analytics.FirebaseAnalyticsProvider
import app.analytics.PushEventTracker
import app.session2.NotificationState
import app.session2.PreferenceCache
import app.limit.AccessLimitController
import app.util.common.CommonUtils
import app.auth.SessionRepository
import app.auth.signin.SignInUseCase
import casino.chat.OracleChatHolder
import app.preferences.AppPreferences
import app.config.AppConfigHolder
import app.config.ConfigHolder
import app.events.EventBatcher
import app.logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

/*
 * This file shows one part of the AppUseCases class. This part holds the suspend
 * actions that run the account, session, limit and ticket work for a selected action id.
 * The listed members are declared in other parts of the class and are used here:
 *
 * private suspend fun refreshNotifications(): Any
 * private suspend fun validatePayin(): Any
 * suspend fun updateSelection(value: UpdateSelectionValue): Any
 * suspend fun sendDepositAbandoned(model: OracleDepositAnalyticsModel): Any
 * suspend fun sendBetAbandoned(timestamp: Long): Any
 * suspend fun resetUnlimitedAccess(): Any
 */
class AppUseCases(
    private val actionId: Int,
    private val accountSource: Any,
    private val dataSource: Any,
    private val authHolder: Any,
) : BaseRepository() {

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
    }

    /**
     * Dispatches on actionId to one action; the constructor arguments are cast per branch, so each
     * id expects different types for accountSource, dataSource and authHolder, and a mismatch
     * throws ClassCastException.
     */
    suspend fun runAction(): Any {
        return when (actionId) {
            RESET_SESSION_ACCOUNT -> {
                (authHolder as SessionRepository).logout()
                // The d4_2 and e_2 fields are process-wide state, so they are reset here along
                // with the logout and stay reset for any later reader.
                e_2.g = ""
                e_2.h = false
                e_2.l = null
                resetUnlimitedAccess()
                val firebaseAnalytics: FirebaseAnalytics? = PushEventTracker.firebaseAnalytics
                firebaseAnalytics?.a(Bundle(), "LoggedOut")
                val measurement = FirebaseAnalyticsProvider.analytics().a
                measurement.a(c1_2(measurement, null))
                val bundle = Bundle()
                bundle.putString("account_id", null)
                val analytics = FirebaseAnalyticsProvider.analytics()
                val defaultParameters = Bundle(bundle)
                val analyticsMeasurement = analytics.a
                analyticsMeasurement.a(a1_2(analyticsMeasurement, defaultParameters, 1))
                // Analytics user data is cleared before the notification flow is told about the
                // logout.
                PushEventTracker.invoke("")
                // The config is reset only when a chat manager exists.
                if (OracleChatHolder.chatManager != null) {
                    ConfigHolder.reset()
                }
                (accountSource as EventFlows).notificationFlow.emit(SuccessState(true))
                (dataSource as EventBatcher).clear()
                SuccessState()
            }
            SETTINGS_CONFIG -> {
                val invoke = (accountSource as InitialConfigLoader).refreshSettings()
                val localList: List<NavigationItemModel> = invoke
                return when (val queryIsFeatured =
                    (accountSource.configRepository.fetchNavigationItems() as SessionBase<List<NavigationItemModel>>)) {
                    is ErrorState -> {
                        return ErrorState(queryIsFeatured.error)
                    }

                    is SuccessState -> {
                        // Keeps the first visibility seen per category; later local items of the
                        // same category do not override it.
                        val featured: HashMap<Int, Boolean> = HashMap()
                        localList.forEach {
                            if (!featured.containsKey(it.categoryId)) {
                                featured[it.categoryId] = it.isVisible
                            }
                        }
                        val remoteList: List<NavigationItemModel> =
                            queryIsFeatured.data.orEmpty().also {
                                // Local index, selection and category visibility are copied onto
                                // remote items only when a local list exists; with an empty local
                                // list the remote values stand as received.
                                if (localList.isNotEmpty()) {
                                    it.forEach { model ->
                                        val localData =
                                            localList.firstOrNull { it.itemId == model.itemId }
                                        // A remote item with no local match gets index -1 and is
                                        // unselected, while its visibility falls back to true when
                                        // its category is unknown.
                                        model.index = localData?.index ?: -1
                                        model.isVisible = featured[model.categoryId] ?: true
                                        model.isSelected = localData?.isSelected ?: false
                                    }
                                }
                            }
                        remoteList.forEach {
                            val calltoken: RegionModel? =
                                (authHolder as TimeSyncer).syncTime(it.regionId) as RegionModel?
                            if (calltoken != null) {
                                it.regionIconName = calltoken.iconName
                            }
                        }
                        val safeLocaleLeague = remoteList.any { it.pageId == 35 }
                        accountSource.saveSettings(remoteList)
                        // Local items whose itemId is absent from the remote list are deleted
                        // after the remote list is saved, so the stored list ends up matching the
                        // remote one.
                        val localItemIdsToRemove: MutableList<Int?> = mutableListOf()
                        val remoteItemIds: MutableList<Int?> = mutableListOf()
                        remoteList.forEach { remoteItemIds.add(it.itemId) }
                        localList.forEach {
                            if (!remoteItemIds.contains(it.itemId)) {
                                localItemIdsToRemove.add(it.itemId)
                            }
                        }
                        if (localItemIdsToRemove.isNotEmpty()) {
                            accountSource.configSource.navigationItemDao.deleteNavigationItem(localItemIdsToRemove)
                        }
                        // Game deletion runs on a detached IO coroutine, so this action returns
                        // before it finishes and a failure there does not affect the result.
                        GlobalScope.launch(Dispatchers.IO) {
                            (dataSource as TicketSyncController).deleteGames()
                        }
                        SuccessState(Unit)
                    }
                }
            }
            PAYMENT_PHONE_CONFIG -> {
                (accountSource as EventFlows).setTimestamp(null)
                (authHolder as PaymentAuthController).resetAuthState()
                d4_2.o = CommonUtils.currentTimeMillis()
                // The access limit is applied only when the d4_2.m flag is false; the timestamp is
                // recorded either way.
                if (!d4_2.m) {
                    (dataSource as AccessLimitController).applyAccessLimit()
                }
                SuccessState()
            }

            CHECK_INCOMPLETE_USER -> {
                val user = (accountSource as AccountFlows).loadDefaults()
                val accessToken = AuthenticationManager.getTokenScope(authHolder as Application)
                // The follow-up action runs only for a general-scope token with stored defaults
                // present; in every case this action reports success.
                if (accessToken == "GENERAL" && user != null) {
                    (dataSource as AppUseCases).runAction()
                }
                SuccessState()
            }

            RELEVANT_INFO_ACCESS_LTMIT -> {
                if (((authHolder as LazyHolder).value as AuthSessionChecker).isUserLogged()) {
                    val limitEnabled = AppConfigHolder.initialConfiguration?.enableLimits ?: false
                    return when (limitEnabled) {
                        true -> {
                            val configLoader = dataSource as InitialConfigLoader
                            val result = configLoader.refreshConfiguration()
                            // A null configuration result is treated like an enabled
                            // availability-period limit, so relevant info is still refreshed.
                            if (result == null || result.availabilityPeriodLimit) {
                                return when (
                                    val response =
                                        (accountSource as AccountFlows).accountApi.refreshRelevantInfo()
                                ) {
                                    is ErrorState -> {
                                        ErrorState(response.error)
                                    }

                                    is SuccessState -> {
                                        SuccessState().also {
                                            val cardComplianceViewType = response.data
                                            // A successful response with no data still reports
                                            // success but saves nothing.
                                            if (cardComplianceViewType != null) {
                                                configLoader.configSource.relevantInfoDao
                                                    .saveRelevantInfo(cardComplianceViewType)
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

            REFRESH_TOKEN_START -> {
                val context = accountSource as Application
                val authManager = AuthenticationManager

                if (!authManager.shouldRefreshToken(context)) {
                    return SuccessState(Unit)
                }

                // The token refresh result is read only after the follow-up action has run, so
                // that action runs whether the refresh succeeded or failed.
                val result: AuthState = authManager.refreshTokenAsync(context)
                (authHolder as AppUseCases).runAction()
                when (result) {
                    is ErrorAuthState -> {
                        // Error details are logged only when Android logging is enabled in the
                        // initial configuration; any exception while logging is swallowed so it
                        // cannot hide the refresh failure.
                        if (AppConfigHolder.initialConfiguration?.enableAndroidLogging == true) {
                            try {
                                val logger = ErrorLogger.getInstance()
                                val time = Date().time
                                val error: MeridianError? = result.error
                                val details = when (error) {
                                    is ApiError -> error.refreshTokenLog.toString()
                                    is ThrowableError -> "ThrowableError: " + error.throwable?.message
                                    is ExceptionError -> "ExceptionError: " + error.exception?.message
                                    else -> "ElseError: refreshToken present: " +
                                        !authManager.getRefreshToken(context).isNullOrEmpty()
                                }
                                logger.record(
                                    Exception("RefreshTokenExceptionStart - current time: $time \n$details")
                                )
                            } catch (e: Exception) {
                            }
                        }
                        (dataSource as AppUseCases).runAction()
                        // On a failed refresh the user is switched to guest authentication and the
                        // action reports an unknown error.
                        authManager.authGuestUser(context)
                        return ErrorState(UnknownErrorCode)
                    }

                    else -> {
                        return SuccessState(Unit)
                    }
                }
            }

            REFRESH_NOTIFICATIONS -> {
                refreshNotifications()
            }

            FIREBASE_ABANDONED_DEPOSITS_AND_BETS -> {
                val analyticsItem = (authHolder as CacheMaintenance)

                // Check for dangling bet
                var betOffset: Long = 900_000L
                // The presence of abnBetOffset turns the check on, but the window itself comes
                // from betOffset.
                if (AppConfigHolder.initialConfiguration?.abnBetOffset != null) {
                    betOffset =
                        AppConfigHolder.initialConfiguration?.betOffset ?: 900_000L

                    val betQueryIsFeatured = analyticsItem.store.analyticsDao.findActiveEntry()
                    betQueryIsFeatured?.let {
                        if (CommonUtils.currentTimeMillis() - it.timestamp > betOffset) {
                            sendBetAbandoned(it.timestamp)
                            // All entries are cleared once an abandoned bet is sent, so it is
                            // reported only once.
                            analyticsItem.clearAll()
                        }
                    }
                }

                // Check for dangling deposits
                if (AppConfigHolder.initialConfiguration?.abnDepositOffset != null) {
                    // Each deposit is judged on its own; with a timestamp 1_000_000 ms old and the
                    // default window, 1_000_000 > 900_000, so it is sent and only that entry is
                    // removed.
                    val depositOffset = AppConfigHolder.initialConfiguration?.depositOffset ?: 900_000L
                    val list = analyticsItem.store.analyticsDao.getAllDeposits()
                    list.forEach {
                        if (CommonUtils.currentTimeMillis() - it.timestamp > depositOffset) {
                            sendDepositAbandoned(it)
                            analyticsItem.clearEntry(it.depositId)
                        }
                    }
                }
                SuccessState()
            }

            TIME_FRESH -> {
                val ticketManager = accountSource as TicketSyncManager
                val timeFreshPreference = ticketManager.ticketApi.getTicketStatus()

                // A failed status request returns before any local state is touched, so selections
                // and tickets stay as they were.
                if (timeFreshPreference is ErrorState) {
                    return ErrorState(timeFreshPreference.error)
                }

                // Iterates over a copy because the history is cleared right after, and
                // updateSelection may change it during the loop.
                NotificationState.history.toList() // Clone the list
                    .forEach {
                        val parts = try {
                            // The selection id is the text before the first underscore; for
                            // "123_x" it is 123, and a non-numeric prefix falls back to 0.
                            it.split("_").component1().toLong()
                        } catch (e: Exception) {
                            0L
                        }
                        val config = UpdateSelectionValue(parts, it, false)
                        (dataSource as AppUseCases).updateSelection(config)
                    }
                NotificationState.history.clear()
                PreferenceCache.cache.clear()

                // A new random session id is emitted before local tickets are deleted.
                val fastId = UUID.randomUUID().toString()
                ticketManager.emitSession(fastId)

                ticketManager.deleteAllTicket()
                ticketManager.ticketRepository.clearTickets()

                // The server ticket is applied only after local tickets are cleared, so it
                // replaces them instead of merging.
                if (timeFreshPreference is SuccessState) {
                    timeFreshPreference.data?.let {
                        (authHolder as BettingActionHandler).refreshTicket(it)
                    }
                }
                SuccessState(Unit)
            }

            MERGE_APP_WITH_V2_HANDLER -> {
                val preferences = (authHolder as AppPreferences).preferences
                val isAlreadyMerged: Boolean = preferences.getBoolean(
                    "IS_MERGED",
                    false
                )
                // A merged flag makes the merge run at most once; a repeat call returns a generic
                // error instead of signing in again.
                if (isAlreadyMerged) {
                    ErrorState(ErrorCode.GENERIC)
                } else {
                    try {
                        val oldMeridianPreference = (accountSource as Application).getSharedPreferences(
                            "SecuredSharedPrefsDataS",
                            Context.MODE_PRIVATE
                        )
                        // Reads stored credentials under fixed keys with an empty default, so a
                        // missing key counts the same as an empty value and skips sign-in.
                        val mUsername = oldMeridianPreference.getString("6f?89d*&h", "")
                        val mPassWord =
                            oldMeridianPreference.getString("90&()*hjg", "")
                        if (!mUsername.isNullOrEmpty() && !mPassWord.isNullOrEmpty()) {
                            val config = SignInValue(
                                mUsername,
                                mPassWord
                            )
                            when (val loginResponse =
                                (dataSource as SignInUseCase).signIn(config)) {
                                is ErrorState -> {
                                    // A failed sign-in returns before the old preferences are
                                    // cleared and before IS_MERGED is set, so the merge is retried
                                    // on a later call.
                                    return ErrorState(loginResponse.error)
                                }
                                else -> {}
                            }

                        }

                        // The old preferences are cleared even when no credentials were found, and
                        // commit writes synchronously so the clear is done before the merged flag
                        // is set.
                        oldMeridianPreference.edit()
                            .clear()
                            .commit()
                    } catch (err: Throwable) {
                        // Any throwable, including one from sign-in or from opening the old
                        // preferences, leaves IS_MERGED unset.
                        Log.e("MergeAppWithV2UseCase", "invoke: ", err)
                        return ErrorState(ErrorCode.GENERIC)
                    }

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
                val selectionDataSource = (accountSource as ListSyncer).listStore
                val gameId = selectionDataSource.selectedId
                // With no successful builder state the total price is sent as 0.0.
                val totalPrice =
                    (selectionDataSource.state.value as? SuccessState<PellaDexUI>)?.data?.totalPrice
                        ?: 0.0
                val body = AddPellaDexToTicketRequest(
                    totalPrice,
                    gameId,
                    selectionDataSource.selections
                        .map { it.mapWithOutMyId() })
                when (val response =
                    (authHolder as TicketSyncManager).ticketApi.addPellaDexMultipliedTicket(body)) {
                    is ErrorState -> {
                        ErrorState(response.error)
                    }

                    is SuccessState -> {
                        // A successful response with no data leaves the ticket unchanged but still
                        // reports success.
                        response.data?.let {
                            (dataSource as BettingActionHandler).refreshTicket(it)
                        }

                        SuccessState()
                    }
                }
            }
        }
    }

}
