/*
 * Keeps the latest liveness outcome derived from repository results so callers can await it.
 * handleResult maps Succeeded, Failed and Loading to a state and stores it; observeState returns
 * the stored state at once, or suspends until handleResult stores the first one.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository.LivenessRepositoryResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class LivenessStateHolder {

    private val _state = MutableStateFlow<LivenessState?>(null)

    suspend fun handleResult(result: LivenessRepositoryResult) {
        val newState = when (result) {
            is LivenessRepositoryResult.Succeeded -> LivenessFinished(result.data)
            is LivenessRepositoryResult.Failed -> LivenessState.Failed(result)
            LivenessRepositoryResult.Loading -> LivenessPending
            is LivenessRepositoryResult.Submitted,
            is LivenessRepositoryResult.Queued,
            is LivenessRepositoryResult.Uploading,
            is LivenessRepositoryResult.Verifying,
            LivenessRepositoryResult.Idle -> null
        }
        // Null results such as Queued, Uploading or Idle are dropped, so the stored state keeps
        // its last value.
        newState?.let {
            _state.emit(it)
        }
    }

    // Suspends until the first non-null state is available.
    suspend fun observeState(): LivenessState {
        return _state.filterNotNull().first()
    }
}
