package app.viewmodel

import util.sessionPost

suspend fun ReportViewModel.loadTransactionReport() {
    // The same filter request feeds every report loader here, so each report reflects the current
    // filter.
    sessionPost(ticketsUseCase.fetchTransactionReport(filter.getRequest()), filterLiveData)
}

suspend fun ReportViewModel.loadSettingsReport() {
    sessionPost(settingsUseCase.fetchTransactionReport(filter.getRequest()), statusLiveData)
}

suspend fun ReportViewModel.loadClientReport() {
    sessionPost(reportRepository.fetchClientReport(filter.getRequest()), reportLiveData)
}
