/*
 * Runs one betting-related action, choosing collaborators from its constructor fields: `kind`
 * selects the branch of `runTask`, and `target` and `auxiliary` are cast to whatever type each
 * method needs. Each method reports through `SessionBase`, returning `SuccessState` or
 * `ErrorState`. `saveTicket` and `payoutRetailTicket` start `runTask` on a second handler in
 * `GlobalScope`. `checkFingerPrintData` decrypts stored credentials and passes them to `signIn` on
 * another handler. The `runTask` branches share state through `NotificationState.history`,
 * `PreferenceCache.cache` and `AppConfigHolder.initialConfiguration`.
 */
package app.betting

import account2.SelectionGameSaver
import android.content.SharedPreferences
import app.account2.AppUseCases
import app.base.BaseRepository
import lazy.LazyHolder
import config.AppConfigHolder
import app.core.model.ErrorCode
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.NotificationState
import app.session2.PreferenceCache
import app.storage.AccountFlows
import app.storage.AuthSessionChecker
import app.storage.BiometricSampleStore
import app.storage.GameCacheStore
import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import app.storage.InitialConfigLoader
import app.storage.ModelBundle
import app.account.LocalDataSource
import app.storage.TicketSyncManager
import app.storage.VirtualEventResolver
import app.util.common.CommonUtils
import be.evvaria.meridianbet.core.api.dto.request.GetStandardOutrightByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.PayoutRetailTicketRequest
import be.evvaria.meridianbet.core.modelui.PayoutRetailTicketUI
import be.evvaria.meridianbet.core.room.model.OutrightEventModel
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import app.core.model.ExceptionError
import core.mapping.ResponseMapper
import be.evvaria.meridianbet.core.usecase.model.CheckFingerPrintDataValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.PayoutRetailTicketValue
import be.evvaria.meridianbet.core.usecase.model.SaveGameValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectionValue
import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.nio.charset.Charset
import app.storage.GameCacheStore as CasinoTrackingRepository

/**
 * Only `runTask` reads `kind`. `target` and `auxiliary` are untyped, so calling a method on a
 * handler built with other objects fails with a `ClassCastException` at the cast.
 */
class BettingActionHandler(
    val kind: Int,
    val target: Any,
    val auxiliary: Any
) : BaseRepository() {

    /**
     * The ticket is stored first, then the follow-up is launched without being awaited. Its result
     * and any failure never reach this caller.
     */
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun saveTicket(model: TicketModel): SessionBase {
        (target as TicketSyncManager).saveTicket(model)
        // Follow-up work on the stored ticket runs in the background
        GlobalScope.launch {
            (auxiliary as BettingActionHandler).runTask()
        }
        // Success is reported as soon as the save returns, before the background task finishes.
        return SuccessState(Unit)
    }

    /**
     * `value.cipher` must already be initialised for decryption with the key that produced the
     * stored sample. Only then can `doFinal` recover the credentials.
     */
    suspend fun checkFingerPrintData(value: CheckFingerPrintDataValue): SessionBase =
        (target as BiometricSampleStore).run {
            try {
                // A missing sample returns `MISSING_DATA`, which callers can tell apart from the
                // `ERROR_DEFAULT` used for every other failure here.
                val cipherTextWrapper = getSample("ciphertext_wrapper")
                    ?: return@run ErrorState(ErrorCode.MISSING_DATA)
                val plainText =
                    value.cipher.doFinal(cipherTextWrapper.ciphertext)
                val user = String(plainText, Charset.forName("UTF-8"))
                // The plaintext is split on commas and only the first two pieces are used. Fewer
                // than two pieces throws when indexed, and the catch below turns that into
                // `ERROR_DEFAULT`.
                val credentials = user.split(",")

                val signInValue = SignInValue(
                    credentials[0],
                    credentials[1]
                )
                // `auxiliary` must be a handler whose `target` is an `AuthSessionChecker` and
                // whose `auxiliary` is a `BiometricSampleStore`, as `signIn` requires.
                val err = (auxiliary as BettingActionHandler).signIn(
                    signInValue
                )
                // The sign-in error code is replaced by `ERROR_DEFAULT`. On success the decrypted
                // credentials are returned to the caller.
                if (err is ErrorState) ErrorState(ErrorCode.ERROR_DEFAULT) else SuccessState(
                    signInValue
                )
            } catch (ex: Exception) {
                // Any exception, including a failed decryption or a bad cast, ends up as the same
                // generic error.
                ErrorState(ErrorCode.ERROR_DEFAULT)
            }
        }

    /**
     * Fetches the outright data for a league and hands each event with its games to the
     * `auxiliary` saver. The caller gets only `Unit`, not the model.
     */
    suspend fun getStandardOutrightByLeague(value: GetStandardOutrightByLeagueValue): SessionBase {
        val request = GetStandardOutrightByLeagueRequest(
            value.sportId,
            value.regionId,
            value.leagueId
        )
        val result = (target as LocalDataSource).fetchOutrightByLeague(request) as SessionBase
        // The error code from the fetch is passed through unchanged.
        if (result is ErrorState) return ErrorState(result.error)
        if (result is SuccessState) {
            // A null model counts as success with nothing saved.
            val outright = result.data as OutrightEventModel?
            if (outright != null) {
                for (event in outright.eventModel) {
                    // Events that have no entry in `gamesMap` are skipped rather than saved
                    // without games.
                    val games = outright.gamesMap[event.id]
                    if (games != null) {
                        (auxiliary as SelectionGameSaver).saveGamesWithSelections(SaveGameValue(games, event))
                    }
                }
            }
        }
        // Also reached when the fetch result is neither an `ErrorState` nor a `SuccessState`.
        return SuccessState(Unit)
    }

    @OptIn(DelicateCoroutinesApi::class)
    suspend fun payoutRetailTicket(value: PayoutRetailTicketValue): SessionBase {
        val request = PayoutRetailTicketRequest(value.ticketId, value.payoutCode)
        // The payout goes through the `ticketScheduler` owned by the `TicketSyncManager` in
        // `target`.
        val result = (target as TicketSyncManager).ticketScheduler.payoutRetailTicket(request)
        if (result is ErrorState) return ErrorState(result.error)
        // Follow-up work on the paid out ticket runs in the background
        GlobalScope.launch {
            (auxiliary as BettingActionHandler).runTask()
        }
        // Any non-error result is assumed to be a `SuccessState`. Its payout data is returned
        // while the follow-up task still runs.
        return SuccessState((result as SuccessState).data)
    }

    suspend fun signIn(signInValue: SignInValue): SessionBase {
        val result = (target as AuthSessionChecker).getAuth().signIn(signInValue)
        if (result is ErrorState) {
            // A failed sign in drops the stored biometric credentials
            ((auxiliary as BiometricSampleStore).preferences.sharedPreferences as SharedPreferences)
                .edit().clear().commit()
            return ErrorState(result.error)
        }
        return SuccessState(signInValue)
    }

    /**
     * The payin is chosen in this order: a non-null `selectedPayin`, then a non-zero stored custom
     * default, then a non-zero configured default, then 1.0. For example, with no custom default
     * and a config default of 2.0, a null selection gives 2.0 and a selection of 5.0 gives 5.0.
     */
    suspend fun updateTicketPayin(selectedPayin: Double?): SessionBase =
        with((target as AppUseCases)) {
            val defaultInitialPayin =
                AppConfigHolder.initialConfiguration?.defaultPayin ?: 0.0
            val customPayin = (auxiliary as AccountFlows).loadDefaults()

            var payin = customPayin?.defaultPayin ?: 0.0
            // Zero stands for "not set" here, so a stored 0.0 falls through to the configured
            // default.
            if (payin == 0.0) {
                payin = if (defaultInitialPayin != 0.0) defaultInitialPayin else 1.0
            }
            // A selected value wins even when it is 0.0, because only null is checked.
            if (selectedPayin != null) {
                payin = selectedPayin
            }

            val resolvedPayin = payin

            // On success the payin actually sent is returned, so callers can show the value that
            // was applied.
            when (val result = updateTicketPayinMethod(
                UpdateTicketPayinMethodValue(
                    resolvedPayin
                )
            )) {
                is ErrorState -> ErrorState(result.error)
                else -> return@with SuccessState(resolvedPayin)
            }
        }

    suspend fun runTask(): SessionBase =
        when (kind) {
            // Refreshes the active ticket, then reconciles the locally remembered selections and
            // the group cache with the ticket's items.
            2 -> (target as TicketSyncManager).run {
                // With no active ticket, `history` and the cache are left untouched.
                val activeTicket = refreshTickets() as TicketModel? ?: return@run SuccessState(null)
                @Suppress("UNCHECKED_CAST")
                val ticketItems = updateTicket(activeTicket.id) as List<TicketItemModel>
                // Entries in `history` are treated as strings. Those matching a ticket item's
                // `selectionId` are kept.
                val retainedSelectionIds = NotificationState.history.filter { localId: Any? ->
                    localId as String
                    if (ticketItems.any { it.selectionId == localId }) {
                        true
                    } else {
                        // Selections no longer on the ticket are deselected and dropped
                        try {
                            // The market id is the text before the first underscore, so
                            // `"123_456"` gives 123. A non-numeric prefix throws, and the
                            // selection is dropped without being deselected.
                            val marketId = localId.split("_")[0].toLong()
                            (auxiliary as AppUseCases).updateSelection(
                                UpdateSelectionValue(
                                    marketId,
                                    localId,
                                    false
                                )
                            )
                        } catch (ex: Exception) {
                            // The selection is dropped either way
                        }
                        false
                    }
                }
                // `filter` built a new list, so the shared history is cleared and refilled in
                // place for every holder of that object.
                NotificationState.history.clear()
                NotificationState.history.addAll(retainedSelectionIds)

                // The cache is rebuilt from scratch. It is keyed by market id as text and stores
                // the item's group, with a null group becoming 0.
                PreferenceCache.cache.clear()
                ticketItems.filter { item -> item.braraTro == true }
                    .forEach { item ->
                        PreferenceCache.cache[item.marketId.toString()] =
                            item.braraTroGroup ?: 0
                    }
                SuccessState(null)
            }

            5 -> (target as VirtualEventResolver).run {
                val result = try {
                    // A throwing call becomes an `ErrorState`. An error returns at once and
                    // schedules no further poll.
                    ResponseMapper(eventSource.api.getSolroLixResults()).toErrorResult()
                } catch (ex: Exception) {
                    ErrorState(ExceptionError(ex))
                }
                if (result is ErrorState) return@run ErrorState(result.error)
                @Suppress("UNCHECKED_CAST")
                val results = (result as SuccessState).data as List<SolroLixResultModel>?
                if (results != null) {
                    // Results are stored before the wait so they are available during the delay.
                    eventRepository.insertGamesBatch(results)
                }
                // The reference time is the first result's `startTime` plus five minutes, and the
                // half-period is 150000 ms. For example, elapsed -30000 waits 180000, elapsed
                // 60000 waits 90000, and elapsed 200000 waits 10000. A null or empty list waits
                // 60000.
                val delayMillis =
                    if (!results.isNullOrEmpty()) {
                        val elapsed =
                            CommonUtils.currentTimeMillis() - (results[0].startTime + 1000 * 60 * 5)
                        when {
                            elapsed < 0 -> 1000L * 60 * 5 / 2 - elapsed
                            elapsed >= 1000L * 60 * 5 / 2 -> 1000L * 10
                            else -> 1000L * 60 * 5 / 2 - elapsed
                        }
                    } else {
                        1000L * 60
                    }
                // Each poll recurses after its delay, so this call only completes once a later
                // poll returns an error or the coroutine is cancelled.
                delay(delayMillis)
                // Poll again for the next round
                runTask()
                SuccessState(Unit)
            }

            6 -> (target as ModelBundle).run {
                // The held configuration is used first, then a freshly loaded one. If neither
                // exists the result is `MISSING_DATA`.
                val configuration = AppConfigHolder.initialConfiguration
                    ?: (auxiliary as InitialConfigLoader).loadConfiguration().initialConfigurationModel1
                    ?: return@run ErrorState(ErrorCode.MISSING_DATA)
                // A missing slider key is looked up as an empty string rather than skipped.
                val casinoSlider = configuration.androidCasinoPageSlider2 ?: ""
                val remoteResult = modelA.fetchByKey(casinoSlider)
                // A failed fetch is ignored, and stored items stay as they were while success is
                // still reported.
                if (remoteResult is SuccessState) {
                    @Suppress("UNCHECKED_CAST")
                    modelB.saveItems(remoteResult.data as List<Any>? ?: emptyList())
                }
                SuccessState(null)
            }

            else -> (target as CasinoTrackingRepository).run {
                // A logged-out user gets success with `Unit` and no network call.
                if (!((auxiliary as LazyHolder).value as AuthSessionChecker).isUserLogged()) {
                    return@run SuccessState(Unit)
                }
                val result = gateway.fetchCasinoFavourites() as SessionBase
                if (result is ErrorState) return@run ErrorState(result.error)
                // A null progress model counts as success and changes nothing stored.
                val progress = (result as SuccessState).data as CasinoPromotionProgressModel? ?: return@run SuccessState(null)
                saveProgress(progress)
                // Any other promotion still stored as active was left by the player: it is marked
                // quit, so only the promotion the server reports stays active.
                performSuspending(queries.limitConfigDao.__db, false, true) { connection ->
                    val statement = connection.prepare(
                        "UPDATE casino_promotion_report SET promotionStatus = ?, promotionState = ? WHERE promotionStatus = ? AND playerPromotionId != ?"
                    )
                    try {
                        // The bindings follow the placeholder order: new status, new state,
                        // current status, and the promotion to keep. `finally` closes the
                        // statement even if `step` throws.
                        statement.bindText(1, "INACTIVE")
                        statement.bindText(2, "PLAYER_QUIT")
                        statement.bindText(3, "ACTIVE")
                        statement.bindText(4, progress.playerPromotionId)
                        statement.step()
                    } finally {
                        statement.close()
                    }
                }
                SuccessState(null)
            }
        }

}
