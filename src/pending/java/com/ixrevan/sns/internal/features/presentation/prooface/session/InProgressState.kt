/*
 * Progress state of a liveness session that pairs a detection result with an answer type, printed
 * as InProgress.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import com.ixrevan.sns.internal.features.data.model.common.AnswerType

internal data class InProgressState(
    val status: ImageGatheringSession.DetectionResult,
    val answer: AnswerType
) : LivenessSessionTag {
    override fun toString(): String = "InProgress(status=$status, answer=$answer)"
}
