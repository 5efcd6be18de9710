/*
 * Stand-in for the Sumsub identity verification SDK (carried by the app under com.ixrevan.sns), which no
 * registry serves: told how the verification ended and in which state it left the applicant.
 */
package com.ixrevan.sns.core.data.listener

import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState

fun interface SNSCompleteHandler {
    fun onComplete(result: SNSCompletionResult, state: SNSSDKState)
}
