package app.viewmodel

import be.evvaria.meridianbet.core.modelui.ReportFilter
import app.chat.util.postResult

/**
 * Builds a my-bets filter for the given size and posts the report response to evtaVioState.
 */
suspend fun JalveDorViewModel.fetchReportFilter(size: Int) {
    val liveData = evtaVioState
    val reportFilter = ReportFilter().getEvtaVioFilter(size)
    val response = sessionStore.fetchClientReport(reportFilter)
    response.postResult(liveData)
}

suspend fun JalveDorViewModel.fetchSelectionFilter(size: Int) {
    val liveData = selectionState
    // The selection result goes to selectionState, separate from the my-bets state.
    val temp = ticketValidator.handleSelection(size)
    temp.postResult(liveData)
}
