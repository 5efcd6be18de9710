/*
 * Publishes loaded live events to LiveEventsViewModel's LiveData: run sends refreshed events to
 * retryLiveData, and retry sends events fetched through networkMonitor to errorLiveData.
 */
package app.viewmodel

import livedata.LiveDataResults

class CasinoLoadCoroutine(private val owner: LiveEventsViewModel,) {

    suspend fun run() {
        val target = owner.retryLiveData
        LiveDataResults.publish(owner.sportFilterRepository.refreshEvents(), target)
    }

    suspend fun retry() {
        val target = owner.errorLiveData
        LiveDataResults.publish(owner.networkMonitor.fetchLiveEventsByMode(), target)
    }
}
