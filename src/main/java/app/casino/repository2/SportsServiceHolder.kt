package app.casino.repository2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.account.NotificationRemoteSource
import app.core.model.ExceptionError
import app.result.ErrorState
import app.result.SessionBase
import app.result.StateHandler
import app.result.SuccessState
import app.storage.AccountFlows
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.FooterHomeModelUI
import be.evvaria.meridianbet.core.room.model.NotificationModel
import config.AppConfigHolder
import core.mapping.ResponseMapper
import kotlinx.coroutines.Dispatchers

/**
 * The home screen's small account and configuration sources (FooterViewModel's switchMap
 * sources). Each call returns a fresh LiveData that runs one request on the IO dispatcher and
 * emits its result once, wrapped in a StateHandler; a thrown exception comes back as ErrorState.
 */
class SportsServiceHolder(
    val accountFlows: AccountFlows,
    val notifications: NotificationRemoteSource
) {

    private fun load(block: suspend () -> Any?): LiveData<StateHandler> = liveData(Dispatchers.IO) {
        val state = try {
            block() as SessionBase
        } catch (ex: Exception) {
            ErrorState(ExceptionError(ex))
        }
        emit(StateHandler(state))
    }

    /** The configured home footer page, its "{locale}" placeholder set to the selected language. */
    fun getFooterUrl(): LiveData<StateHandler> = load {
        val url = AppConfigHolder.initialConfiguration?.androidFooterUrl
        SuccessState(url?.let { FooterHomeModelUI(it.replace("{locale}", LanguageUtil.selectedLanguage())) })
    }

    /** Whether the player has pending (not yet seen) notifications: SuccessState(Boolean). */
    fun fetchNewNotificationsState(): LiveData<StateHandler> = load {
        val result = notifications.getNotificationSettings()
        if (result !is SuccessState) return@load result
        @Suppress("UNCHECKED_CAST")
        SuccessState(!(result.data as List<NotificationModel>?).isNullOrEmpty())
    }

    /** The player's session timer (the session-duration limit). */
    fun fetchUsage(): LiveData<StateHandler> = load { accountFlows.profileSource.fetchSessionDuration() }

    /** The limit configuration of the player's country (which limits can be set, and their ranges). */
    fun loadByCountry(): LiveData<StateHandler> = load {
        ResponseMapper(accountFlows.profileSource.api.getLimitConfiguration()).toErrorResult()
    }

    /** The player's personal limits; with [pause] the pause (self-exclusion break) limit instead. */
    fun fetchLimits(pause: Boolean): LiveData<StateHandler> = load {
        if (pause) ResponseMapper(accountFlows.profileSource.api.getPauseLimit()).toErrorResult()
        else accountFlows.profileSource.fetchLimits()
    }
}
