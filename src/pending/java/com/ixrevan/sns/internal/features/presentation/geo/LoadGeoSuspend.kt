/*
 * Checks the geo permission first and passes the result to loadGeo. The state that loadGeo returns
 * becomes the new state.
 */
package com.ixrevan.sns.internal.features.presentation.geo

class LoadGeoSuspend(private val base: SNSGeoViewModel) : suspend (SNSGeoViewState) -> SNSGeoViewState {
    override suspend operator fun invoke(state: SNSGeoViewState): SNSGeoViewState {
        return base.loadGeo(base.checkGeoPermission());
    }
}
