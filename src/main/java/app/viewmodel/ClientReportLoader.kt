/*
 * Extensions on ReportViewModel that each fetch one report for the current filter's request and
 * pass the result, with its LiveData, to sessionPost; ClientReportLoader runs one of them chosen
 * by an integer kind.
 */
package app.viewmodel

import app.util.livedata.postResult as sessionPost
import kotlinx.coroutines.CoroutineScope

suspend fun ReportViewModel.loadTransactionReport() {
    sessionPost(ticketsUseCase.fetchTransactionReport(filter.getRequest()), filterLiveData)
}

suspend fun ReportViewModel.loadSettingsReport() {
    sessionPost(settingsUseCase.fetchTransactionReport(filter.getRequest()), statusLiveData)
}

suspend fun ReportViewModel.loadClientReport() {
    sessionPost(reportRepository.fetchClientReport(filter.getRequest()), reportLiveData)
}

/** The report loaders as a coroutine block: kind 0 transactions, 1 settings report, else client report. */
class ClientReportLoader(val viewModel: ReportViewModel, val continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Any kind other than 0 or 1, negative values included, runs the client report.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> viewModel.loadTransactionReport()
        1 -> viewModel.loadSettingsReport()
        else -> viewModel.loadClientReport()
    }
}
