/*
 * Loads missions-screen data: each MissionsViewModel extension awaits one use-case call and passes
 * its result, with one of the view model's LiveData fields, to ChatUtils.post.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.chat.util.ChatUtils

/**
 * Because these extensions are class members, they can only be called with a LiveDataLoadCoroutine
 * instance in scope.
 */
class LiveDataLoadCoroutine  {

    suspend fun MissionsViewModel.loadAwards() {
        val liveData: MutableLiveData<Event<ResponseHandler<List<TierUI>>>> = tiersLiveData
        ChatUtils.post(tiersUseCase.loadAwardsPerType(), liveData)
    }

    suspend fun MissionsViewModel.loadMissionList() {
        val liveData: MutableLiveData<Event<ResponseHandler<List<MissionUI>>>> = missionsLiveData
        ChatUtils.post(missionsUseCase.fetchMissions(), liveData)
    }

    suspend fun MissionsViewModel.loadSettings() {
        val liveData: MutableLiveData<Event<ResponseHandler<MissionsSettingsUI>>> = errorLiveData
        ChatUtils.post(settingsUseCase.fetchSettings(), liveData)
    }
}
