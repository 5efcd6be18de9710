/*
 * Suspending extensions for three owners: a sports-event load for PromotionsViewModel, a lifetime
 * net profit fetch for MainViewModel, and an open-state sync for SurfaceOwner2. The first two hand
 * their results to ChatUtils.post.
 */
package app.viewmodel

import app.chat.util.ChatUtils
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue

class LoadSportsCoroutine {
    suspend fun PromotionsViewModel.loadSports(refresh: Boolean) {
        // The request carries the view model's current paging state and search filter, plus the
        // caller's refresh flag.
        val request = GetSportRequest(
            lastUpdateTime = lastUpdateTime,
            canLoadMore = canLoadMore,
            search = selectedFilter,
            refresh = refresh
        )

        val result = promotionsRepository.loadSportEvents(request)
        ChatUtils.post(result, loadingLiveData)
        // Reset only after the load and post return, so if loadSportEvents throws, isRefreshing
        // keeps its old value.
        isRefreshing = false
    }

    suspend fun MainViewModel.loadLifetimeNetProfit(shouldRestartParentJob: Boolean) {
        val useCase = notificationRepository

        val value = FetchLifetimeNetProfitValue(
            false,
            shouldRestartParentJob = shouldRestartParentJob
        )

        ChatUtils.post(useCase.fetchLifetimeNetProfit(value), cashierLiveData)

    }

    /**
     * When stateLiveData holds no value yet, the comparison below is true, so applyState runs.
     */
    suspend fun SurfaceOwner2.sync(isOpen: Boolean) {
        // Check if state has changed
        if (isOpen != stateLiveData.value) {
            // Update state and perform follow-up logic
            SurfaceDisplay.applyState(
                owner = this,
                isOpen = isOpen,
                useIncreasedOffsets = offsetConfig.useIncreasedOffsets()
            )
        }
    }
}
