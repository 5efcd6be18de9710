/*
 * Backs the casino navigation pages. A Unit posted to _requestPages yields a new _pagesLiveData
 * source through GetCasinoPagesLambda mode 1, and selectPage hands a navigation id to
 * SelectCasinoPageDialogLambda on the IO dispatcher.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import defaults.CasinoDefaultValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lambdas.GetCasinoPagesLambda
import app.casino.repository.CasinoDataSource
import app.action.odds.SyncTask

class CasinoPagesViewModel(
    val casinoFilterUseCase: SyncTask,
    val casinoUseCase: CasinoDataSource
) : ViewModel() {

    val _requestPages = MutableLiveData<Unit>()
    val _pages = t1.y_2.l(CasinoDefaultValues._pages)
    val _pagesLiveData = _requestPages.switchMap(GetCasinoPagesLambda(this, 1))

    init {
        val data = MutableLiveData<Unit>()
        data.switchMap(GetCasinoPagesLambda(this, 2))
    }

    val pages: List<CasinoPageUI>
        get() = _pages.value as List<CasinoPageUI>

    /**
     * While the pages equal CasinoDefaultValues._pages, the result is false. Otherwise it is true
     * only when no page has the navigation type "BONUS"; for example, two pages with neither of
     * type BONUS give true.
     */
    val isBonusDisabled: Boolean
        get() = if (pages != CasinoDefaultValues._pages) pages.none { casinoPageTyp -> casinoPageTyp.casinoNavigationItemType == "BONUS" } else false

    fun selectPage(navigationId: String) {
        viewModelScope.launch(Dispatchers.IO, block = SelectCasinoPageDialogLambda(this, navigationId, 5))
    }

    fun release() {
        super.onCleared()
    }
}
