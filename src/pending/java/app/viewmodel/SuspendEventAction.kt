/*
 * Private suspend extensions on LiveEventsViewModel, each running one action for an event id. They
 * post stream results to LiveData, delegate to repository or provider calls, and post a
 * GetEventByIdValue after a successful match-tracker check. They also restart the streaming fetch
 * as a single job held in pendingRequest.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.util.ChatUtils
import app.result.SuccessState
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveLordeNiaStreamingValue
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.UpdateFavoriteEventValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

private suspend fun LiveEventsViewModel.postStreamForEvent(eventId: Long) {
    ChatUtils.postResult(
        userRepository.getStreamForEvent(eventId),
        refreshLiveData,
    )
    // isFetching is cleared only after the result has been posted.
    isFetching = false
}

private suspend fun LiveEventsViewModel.postLordeNiaStream(eventId: Long) {
    ChatUtils.postResult(sessionStore.fetchLordeNiaStream(eventId), emptyStateLiveData)
}

private suspend fun LiveEventsViewModel.awaitConnectivityCheck(eventId: Long) {
    resourceProvider.awaitConnectivity(eventId)
}

private suspend fun LiveEventsViewModel.fetchEventsAfterDeltaAction(eventId: Long) {
    matchRepository.fetchEventsAfterDelta(eventId)
}

private suspend fun LiveEventsViewModel.fetchStreamingEventsAction(eventId: Long) {
    dispatcherProvider.fetchStreamingEvents(FetchAndSaveLordeNiaStreamingValue(eventId))
}

private suspend fun LiveEventsViewModel.loadMatchTrackerAction(eventId: Long) {
    // Only a SuccessState triggers a post; any other status is ignored, and sportIdLiveData keeps
    // its last value.
    when (analyticsTracker.fetchMatchTrackerStatus(eventId)) {
        is SuccessState -> {
            sportIdLiveData.postValue(GetEventByIdValue(eventId))
        }
        else -> {}
    }
}

// Cancels the running stream fetch, if any, before launching a new one on the IO dispatcher.
private suspend fun LiveEventsViewModel.replaceRequest(eventId: Long) {
    // cancelAndJoin suspends until the old job has finished, so the previous fetch has ended
    // before the new one is launched.
    pendingRequest?.cancelAndJoin()
    pendingRequest = null
    // The job is stored so that the next call can cancel it; the fetch runs in viewModelScope and
    // stops when that scope is cancelled.
    pendingRequest = viewModelScope.launch(Dispatchers.IO) {
        fetchStreamingEventsAction(eventId)
    }
}

private suspend fun LiveEventsViewModel.toggleFavoriteEvent(eventId: Long) {
    leagueRepository.updateFavoriteEvent(UpdateFavoriteEventValue(eventId))
}
