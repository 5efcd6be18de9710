package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.account2.AppUseCases
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.core.modelui.ReportFilter
import kotlinx.coroutines.Dispatchers

/**
 * The my-bets screen's shared query (EvtaVioFragment): each Unit posted to queryLiveData fetches
 * the client report of the open tickets and stores it, with the cash-out offers and auto cash-out
 * values the rows show; resultLiveData carries the loading state and then the result, and the
 * screen reloads its list on success.
 */
class PayoutTicketViewModel(val reportUseCases: AppUseCases) : ViewModel() {

    val queryLiveData = MutableLiveData<Unit>()

    val resultLiveData: LiveData<StateHandler> = queryLiveData.switchMap {
        liveData(Dispatchers.IO) {
            emit(StateHandler(SuccessState(null, true)))
            emit(StateHandler(reportUseCases.fetchClientReport(ReportFilter().getEvtaVioFilter(0))))
        }
    }
}
