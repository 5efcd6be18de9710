/*
 * Turns each Boolean emission into a permission alert view state carrying a settings dialog built
 * from the owner's localized strings.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import kotlinx.coroutines.flow.FlowCollector

internal class PermissionAlertCollector(
    private val owner: SNSLiveness3dFaceViewModel,
    private val emitTarget: FlowCollector<SNSLiveness3dFaceViewModel.ViewState>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The Boolean value is ignored, and all four strings are looked up again on every
        // emission.
        val writeSettingsDialog = SNSLiveness3dFaceViewModel.WriteSettingsDialog(
            owner.getString("sns_alert_lackOfSettingsPermissions"),
            owner.getString("sns_alert_action_ok"),
            owner.getString("sns_alert_action_dont_show"),
            owner.getString("sns_alert_action_cancel"),
        )
        emitTarget.emit(SNSLiveness3dFaceViewModel.ViewState.PermissionRequest.Alert(writeSettingsDialog))
    }
}
