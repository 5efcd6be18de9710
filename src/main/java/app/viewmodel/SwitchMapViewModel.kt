/*
 * Turns trigger LiveData into result LiveData. A value posted to refreshTrigger or searchTrigger
 * makes switchMap call a SwitchMapFunction built with this model and 0 or 1, and it exposes the
 * LiveData that call returns. A language change goes back through the refresh trigger.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.casino.repository2.LeagueStandardLoader as RacingLoader
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import app.sport2.WcClientHolder
import app.gamesearch.ScopedServiceHolder

class SwitchMapViewModel(
    val sessionManager: RacingLoader,
    val loadUseCase: ScopedServiceHolder,
    val saveUseCase: ScopedServiceHolder,
    val deleteUseCase: ScopedServiceHolder,
    val settings: WcClientHolder,
) : ViewModel() {
    val resultLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()

    val refreshTrigger = MutableLiveData<Unit>()
    val searchTrigger = MutableLiveData<Any>()

    /**
     * switchMap only runs while refreshResult has an active observer, and each new trigger value
     * drops the previous source.
     */
    val refreshResult: LiveData<Any> = refreshTrigger.switchMap(SwitchMapFunction(this, 0))
    val searchResult: LiveData<Any> = searchTrigger.switchMap(SwitchMapFunction(this, 1))

    fun refresh() {
        // postValue works from any thread; several posts before dispatch deliver only the last
        // one.
        refreshTrigger.postValue(Unit)
    }

    /**
     * A language picked in the settings list (LeftMenuEvent.OnClickLanguage): stored as the start
     * reads it ("SELECTED_LANGUAGE") and applied; the refresh then redraws the language header.
     */
    fun changeLanguage(language: Any?) {
        // The cast throws ClassCastException for null or for any other event type.
        val code = (language as LeftMenuEvent.OnClickLanguage).language
        saveUseCase.service.saveSelectedLanguage(code)
        LanguageUtil.setLanguage(code)
        refresh()
    }
}
