/*
 * Fetches live events for the given sportId through the view model's logger and hands the result,
 * with updateLiveData, to postResult.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import util.postResult

class LiveEventsCoroutine(
    private val kind: Int,
    private val viewModel: LiveEventsViewModel,
    private val sportId: Long
) {
    suspend fun invokeSuspend() {
        postResult(
            viewModel.logger.fetchLiveEventsBySport(
                GetLiveEventsBySportValue(
                    sportId = sportId
                )
            ),
            viewModel.updateLiveData
        )
    }
}
