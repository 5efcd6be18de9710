/*
 * Stand-in for the Sumsub identity verification SDK (carried by the app under com.ixrevan.sns), which no
 * registry serves: how the verification screens were left.
 */
package com.ixrevan.sns.core.data.model

sealed class SNSCompletionResult {
    /** The applicant went through to the end. */
    object SuccessTermination : SNSCompletionResult()

    /** The verification stopped on an error. */
    class AbnormalTermination(val exception: Exception?) : SNSCompletionResult()
}
