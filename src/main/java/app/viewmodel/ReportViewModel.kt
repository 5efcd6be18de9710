/*
 * Holds one ReportFilter and several LiveData holders for report screens. search starts a
 * ClientReportLoader, built with this view model, null and 2, as a coroutine in viewModelScope on
 * the IO dispatcher.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.result.StateHandler
import be.evvaria.meridianbet.core.modelui.ReportFilter
import app.coroutine.resume2.TicketReportUseCase
import app.account2.AppUseCases

class ReportViewModel(
    val reportRepository: AppUseCases,
    val ticketsUseCase: TicketReportUseCase,
    val settingsUseCase: TicketReportUseCase
) : ViewModel() {

    @JvmField val filter: ReportFilter = ReportFilter()
    val reportRequest = MutableLiveData<Any>()
    val accountingSummary = MutableLiveData<Any>()
    val gamesByReportId = MutableLiveData<Any>()
    val filterLiveData = MutableLiveData<StateHandler>()
    val statusLiveData = MutableLiveData<StateHandler>()
    val reportLiveData = MutableLiveData<StateHandler>()

    /** The ticket report for the filter (the ticket history's search): its tickets reach reportLiveData. */
    fun search() {
        // The loader is passed as the launch block itself, so each call starts a new, separate job
        // and does not cancel an earlier one.
        viewModelScope.launch(Dispatchers.IO, block = ClientReportLoader(this, null, 2))
    }
}
