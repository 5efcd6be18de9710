/*
 * Runs one of two refresh jobs on a PromotionsViewModel, chosen by kind: kind 0 refreshes sports
 * through the session manager and posts the response to contentLiveData, and any other kind
 * refreshes events through the cache repository.
 */
package app.viewmodel

import app.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveActiveSportsValue
import kotlinx.coroutines.CoroutineScope

class ActiveSportsFetchContinuation(
        val owner: PromotionsViewModel,
        val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val repository = owner.sessionManager
                val value = FetchAndSaveActiveSportsValue(false)
                val response = if (value.isLive) repository.refreshLiveSports() else repository.refreshStandardSports()
                // The response goes to postResult whether it succeeded or not, so observers of
                // contentLiveData receive failures too.
                postResult(response, owner.contentLiveData)
            }
            else -> owner.cacheRepository.refreshEvents()
        }
    }
}
