/*
 * Sends one update carrying a Double to the view model, picked by branch. Branch 0 updates the
 * ticket payin method on a TicketViewModel, and any other branch updates settings on a
 * SettingsViewModel. Both paths post the use case result to the matching LiveData through
 * ChatUtils.postResult.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import be.evvaria.meridianbet.core.usecase.model.UpdateSettingsValue
import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue

class UpdateValueLambda(private val viewModel: ViewModel, private val value: Double, private val branch: Int) {
    suspend operator fun invoke() {
        when (branch) {
            0 -> {
                // Branch 0 needs a TicketViewModel, and any other view model type throws
                // ClassCastException here.
                val ticketViewModel = viewModel as TicketViewModel
                val liveData = ticketViewModel.payinMethodState
                // Signal loading before the update request starts
                liveData.postValue(LoadingResult(LoadingInfo(null, true)))
                val result = ticketViewModel.ticketUseCase.updatePayinMethod(UpdateTicketPayinMethodValue(value))
                ChatUtils.postResult(result, liveData)
            }
            else -> {
                val settingsViewModel = viewModel as SettingsViewModel
                val liveData = settingsViewModel.settingsState
                // Unlike branch 0, this path posts no loading state before the request.
                val result = settingsViewModel.settingsUseCase.updateSettings(UpdateSettingsValue(value))
                ChatUtils.postResult(result, liveData)
            }
        }
    }
}
