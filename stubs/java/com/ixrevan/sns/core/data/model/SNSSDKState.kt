/*
 * Stand-in for the Sumsub identity verification SDK (carried by the app under com.ixrevan.sns), which no
 * registry serves: the applicant's verification state when the SDK closes.
 */
package com.ixrevan.sns.core.data.model

sealed class SNSSDKState {
    /** The applicant was verified. */
    object Approved : SNSSDKState()

    /** The SDK could not run the verification. */
    object Failed : SNSSDKState()
}
