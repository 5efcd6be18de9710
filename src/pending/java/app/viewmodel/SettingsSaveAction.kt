/*
 * Runs one of six settings operations on the view model, chosen by saveAndNotifyCallback. Codes 0
 * to 2 call members of the view model. Codes 3 and 4 call a repository or use case and post its
 * result into a live data. Any other value saves the session duration.
 */
package app.viewmodel

import app.chat.util.ChatUtils
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue

class SettingsSaveAction(
    private val viewModel: NotificationSettingsViewModel,
    private val saveAndNotifyCallback: Int
) {
    suspend operator fun invoke() {
        when (saveAndNotifyCallback) {
            0 -> {
                viewModel.activeSettingsLoader.runAction()
            }

            1 -> {
                viewModel.countState.runBackgroundTask()
            }

            2 -> {
                viewModel.lastSettingsSnapshot.invoke()
            }

            3 -> {
                val result = viewModel.pushRepository.runTracking()
                ChatUtils.postResult(result, viewModel.trackingState)
            }

            4 -> {
                // The period and option are read when invoke runs, so they must be set on the view
                // model first.
                val value = SetSelfExclusionValue(viewModel.selfExclusionPeriod, viewModel.selfExclusionOption)
                val result = viewModel.selfExclusionUseCase.setSelfExclusion(value)
                ChatUtils.postResult(result, viewModel.selfExclusionState)
            }

            else -> {
                val liveData = viewModel.settingsState

                val name = viewModel.selectedDay
                // A null selectedDay is sent as an empty string rather than skipping the request.
                val params = SetSessionDurationRequest( name ?: "")
                val result = viewModel.selfExclusionRepository.setSessionDuration( params)

                ChatUtils.postResult(result, liveData)
            }
        }
    }
}
