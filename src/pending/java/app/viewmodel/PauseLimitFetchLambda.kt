/*
 * Runs one pause-limit request per invocation and posts its outcome through ChatUtils.postResult
 * to a LimitAvailabilityViewModel LiveData. Modes 0 to 3 fetch the end time, time frame, start
 * time and limit, mode 4 reads the stored time frame, and any other mode sends a pause-limit
 * update built from originalPeriod.
 */
package app.viewmodel

import app.chat.util.ChatUtils
import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest
import be.evvaria.meridianbet.core.usecase.model.UpdatePauseLimitValue

// mode selects which request runs and which LiveData receives its result
internal class PauseLimitFetchLambda(private val viewModel: LimitAvailabilityViewModel, private val mode: Int) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> ChatUtils.postResult(viewModel.endTimePicker.api.service.fetchEndTime(), viewModel.navigationLiveData)
            1 -> ChatUtils.postResult(viewModel.timeFramePicker.api.service.fetchTimeFrame(), viewModel.finishLiveData)
            2 -> ChatUtils.postResult(viewModel.startTimePicker.api.service.fetchStartTime(), viewModel.progressLiveData)
            3 -> ChatUtils.postResult(viewModel.limitValidator.api.service.fetchLimit(), viewModel.resetLiveData)
            // Unlike the other branches, this one reads timeFrameStore directly rather than going
            // through an api service.
            4 -> ChatUtils.postResult(viewModel.timeFrameStore.fetchStoredTimeFrame(), viewModel.messageLiveData)
            else -> ChatUtils.postResult(
                viewModel.limitNotifier.api.service.updatePauseLimit(
                    UpdatePauseLimitRequest(UpdatePauseLimitValue(viewModel.originalPeriod ?: "").exclusionDuration)
                ),
                viewModel.validLiveData
            )
        }
    }
}
