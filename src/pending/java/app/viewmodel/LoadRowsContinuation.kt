/*
 * Extension functions on ClockSource that run limit-row checks in the calling coroutine and post
 * each outcome to one of its LiveData; the two submit paths validate first and send rows only when
 * validation is not an ErrorState.
 */
package app.viewmodel

import app.chat.util.ChatUtils.postResult
import app.result.ErrorState

internal suspend fun ClockSource.validateAndSubmitPeriod(rows: List<Row>) {
    val errorLiveData = periodErrorLiveData
    val validationResult = limitDataSource.validateLimitTransactions(rows)
    // An ErrorState stops here, so rows are never submitted unvalidated.
    if (validationResult is ErrorState) {
        postResult(validationResult, errorLiveData)
        return
    }

    val ticketResult = limitInteractor.submitTransactionLimits(rows)
    postResult(ticketResult, errorLiveData)
}

internal suspend fun ClockSource.validateAndSyncTickets(rows: List<Row>) {
    val validationResult = timeDataSource.validateLimitTransactions(rows)
    if (validationResult is ErrorState) {
        postResult(validationResult, errorLiveData)
        return
    }

    // Validation errors go to errorLiveData, the sync result to timeErrorLiveData.
    val ticketResult = limitCache.syncTickets(rows)
    postResult(ticketResult, timeErrorLiveData)
}

internal suspend fun ClockSource.validatePeriodLimits(rows: List<Row>) {
    val ticketResult = limitDataSource.validateLimitTransactions(rows)
    postResult(ticketResult, loadingLiveData)
}

internal suspend fun ClockSource.validateTimeLimits(rows: List<Row>) {
    val ticketResult = timeDataSource.validateLimitTransactions(rows)
    postResult(ticketResult, errorLiveData)
}
