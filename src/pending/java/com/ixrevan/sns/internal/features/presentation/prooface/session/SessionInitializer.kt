/*
 * Turns the stream of liveness repository results into start-up parameters for a session. Results
 * passed to onResult go into a one-slot replay flow. initialize() clears that slot, then waits in
 * turn for an OnStarted and an OnProgress result, each wait bounded by its own timeout. The
 * OnStarted session must have a positive fragment count and a session key before the second wait
 * begins, and any failed check or timeout yields InitResult.Error.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository.LivenessRepositoryResult
import com.ixrevan.sns.internal.features.presentation.prooface.utils.logError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class SessionInitializer : LivenessSession {

    /**
     * Outcome of initialize(); Error carries no detail, and the reason is only written to the log.
     */
    sealed interface InitResult {

        data class Success(val params: SessionParams) : InitResult

        data object Error : InitResult
    }

    override val state = MutableStateFlow(
        LivenessSessionState
    )
    /**
     * Replay of one and no extraBufferCapacity: the latest result sent while no collector is active
     * is kept for the next collector. initialize() clears it first, so an event emitted before
     * initialize() starts collecting is lost.
     */
    private val events = MutableSharedFlow<LivenessRepositoryResult>(replay = 1)

    /**
     * Every result goes into events, where a running initialize() picks it up; otherwise the
     * newest result replaces the buffered one.
     */
    override suspend fun onResult(result: LivenessRepositoryResult) {
        events.emit(result)
    }

    suspend fun initialize(): InitResult {
        events.resetReplayCache()
        // wait for onStarted
        val onStarted = withTimeoutOrNull(timeout = timeout) {
            events
                .filterIsInstance<LivenessRepositoryResult.OnStarted>()
                .first()
        }
        if (onStarted == null) {
            logError("Init phase: OnStarted event timeout: $timeout")
            return InitResult.Error
        }
        onStarted.session.let { session ->
            if (session == null) {
                logError("Init phase: session not received")
                return InitResult.Error
            }
            // A null count is treated as 0, so null, 0 or a negative value all fail, while 3
            // passes.
            if ((session.requiredFragments ?: 0) <= 0) {
                logError("Init phase: illegal requiredFragments: ${session.requiredFragments}")
                return InitResult.Error
            }
            if (session.sessionKey == null) {
                logError("Init phase: sessionKey not received")
                return InitResult.Error
            }

            // A null calibrationEnabled counts as false, which gives preCalibrated = true; only an
            // explicit true turns it off.
            val useFirstCycle: Boolean = !(session.calibrationEnabled ?: false)
            val requiredFragments: Int = session.requiredFragments ?: 0
            val sessionKey = session.sessionKey
            // Only OnStarted events arriving before this collection begins are skipped; an
            // OnProgress emitted between the two waits is replayed to this collection.
            val onProgress = withTimeoutOrNull(timeout = timeout) {
                events
                    .filterIsInstance<LivenessRepositoryResult.OnProgress>()
                    .first()
            }
            if (onProgress == null) {
                logError("Init phase: OnProgress event timeout: $timeout")
                return InitResult.Error
            }

            // The answer is decoded only for the log line below; it is not part of SessionParams.
            val answerType = onProgress.session?.answer?.let { AnswerType.fromValue(it) }
            logError("Init phase: session.answer: $answerType")

            val initParams = SessionParams(
                sessionKey = sessionKey,
                preCalibrated = useFirstCycle,
                requiredFragments = requiredFragments,
            )
            logError("Init phase: finished: $initParams")
            return InitResult.Success(initParams)
        }
    }

    companion object {

        /**
         * Applied separately to both waits, so initialize() can take up to 240 seconds before
         * returning Error.
         */
        private val timeout = 120.toDuration(DurationUnit.SECONDS)
    }
}
