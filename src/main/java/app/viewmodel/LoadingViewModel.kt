/*
 * Exposes four LiveData states. fetchSummary, its only action, posts a loading marker to
 * loadingState and then launches SummaryFetchLambda with this view model on the IO dispatcher.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.DashboardRepository
import app.flow.FlowCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.result.StateHandler
import app.result.SuccessState
import app.ticket.UseCaseHandler
import app.donation.coroutines.SumSubUseCase

class LoadingViewModel(val sportsRepository: DashboardRepository, val userRepository: SumSubUseCase, val eventRepository: FlowCoordinator, val filterRepository: UseCaseHandler) : ViewModel() {

    val loadingState = MutableLiveData<Any>()
    val errorState = MutableLiveData<Any>()
    val dataState = MutableLiveData<Any>()
    val resultState = MutableLiveData<Any>()

    fun fetchSummary() {
        val state = StateHandler(SuccessState(null, true))
        loadingState.postValue(state)
        // Because the launch uses viewModelScope, the work is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO, block = SummaryFetchLambda(
            this, null, 2))
    }
}
