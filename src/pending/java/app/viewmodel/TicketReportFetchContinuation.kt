/*
 * After a wait, fetches a ticket report and posts the result to the view model's virtualDrawState,
 * but only when ticketId is among the active bet statuses.
 */
package app.viewmodel

import app.constants.BetStatusConstants
import app.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TicketReportFetchContinuation(
        val ticketId: String,
        val resultHolder: Ref.LongRef,
        val viewModel: JalveDorViewModel,
        val ticketIdParam: String,
        val isLive: Boolean,
        val isResolved: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the value is not in activeStatuses, the job returns at once without waiting or
        // fetching.
        if (!BetStatusConstants.activeStatuses.contains(ticketId)) return
        // The LongRef is read when this line runs, so a change made before then takes effect; zero
        // or a negative value does not suspend.
        delay(resultHolder.element)
        // The id sent is ticketIdParam, not ticketId, and the second argument is always true.
        val value = FetchAndSaveTicketReportByIdModel(ticketIdParam, true, isLive, isResolved)
        val result = viewModel.oddsUseCase.fetchAndSaveTicketReport(value)
        postResult(result, viewModel.virtualDrawState)
    }
}
