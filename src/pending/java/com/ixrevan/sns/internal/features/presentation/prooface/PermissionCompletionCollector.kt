/*
 * Maps every Boolean emission, true or false alike, to the PermissionRequest.Requested view state,
 * so each upstream value yields one Requested.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import kotlinx.coroutines.flow.FlowCollector

internal class PermissionCompletionCollector(
    private val emitTarget: FlowCollector<SNSLiveness3dFaceViewModel.ViewState>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val permissionCompletion = SNSLiveness3dFaceViewModel.ViewState.PermissionRequest.Requested
        emitTarget.emit(permissionCompletion)
    }
}
