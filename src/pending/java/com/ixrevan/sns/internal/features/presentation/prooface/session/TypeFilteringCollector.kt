/*
 * Passes only ExposureUpdate view states to the wrapped collector and silently drops every other
 * value, including null.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class TypeFilteringCollector(
    private val downstream: FlowCollector<SNSLiveness3dFaceViewModel.ViewState>,
) : FlowCollector<Any?> {
    /**
     * Accepting Any? lets it collect a flow of any element type while downstream stays typed.
     */
    override suspend fun emit(value: Any?) {
        if (value is SNSLiveness3dFaceViewModel.ViewState.ExposureUpdate) {
            downstream.emit(value)
        }
    }
}
