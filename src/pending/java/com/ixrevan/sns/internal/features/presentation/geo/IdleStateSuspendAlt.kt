/*
 * Suspend state transform that returns Loading no matter what state is passed in.
 */
package com.ixrevan.sns.internal.features.presentation.geo

class IdleStateSuspendAlt : suspend (SNSGeoViewState) -> SNSGeoViewState {
    override suspend operator fun invoke(state: SNSGeoViewState): SNSGeoViewState {
        return SNSGeoViewState.Loading
    }
}
