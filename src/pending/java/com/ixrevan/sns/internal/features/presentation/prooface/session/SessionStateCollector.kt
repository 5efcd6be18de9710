package com.ixrevan.sns.internal.features.presentation.prooface.session

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * Collects [LivenessSession.state] of the provided session.
 *
 * When session is null, an empty flow is emitted instead.
 */
internal suspend fun FlowCollector<ViewModelState>.collectState(value: LivenessSession?) {
    emitAll(value?.state ?: emptyFlow());
}
