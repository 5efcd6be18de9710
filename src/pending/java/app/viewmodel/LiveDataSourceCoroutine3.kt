/*
 * Suspend extensions on a LiveDataScope, each plugging one observed stream of
 * LimitAvailabilityViewModel into the scope. Daily limits and limits are wrapped in MappedFlow,
 * and the user is mapped to CasinoGameLookupById.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map

internal suspend fun LiveDataScope<ChatLoginUseCase>.emitDailyLimitSource(
    viewModel: LimitAvailabilityViewModel
) {
    // Calling emitSource again in the same scope removes the source added before.
    emitSource(
        MappedFlow(viewModel.dailyLimitUseCase.observeDailyLimits(), 26).asLiveData()
    )
}

private suspend fun LiveDataScope<ChatLoginUseCase>.emitUserSource(
    viewModel: LimitAvailabilityViewModel
) {
    emitSource(
        viewModel.userRepository
            .observeUser()
            .map(::CasinoGameLookupById)
            .asLiveData()
    )
}

private suspend fun LiveDataScope<ChatLoginUseCase>.emitLimitSource(
    viewModel: LimitAvailabilityViewModel
) {
    emitSource(
        MappedFlow(viewModel.limitRepository.observeLimits(), 28).asLiveData()
    )
}
