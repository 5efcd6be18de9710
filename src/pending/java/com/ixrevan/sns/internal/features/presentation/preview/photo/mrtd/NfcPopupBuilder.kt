/*
 * Fills a dialog builder with the NFC-disabled popup's title, message and buttons, and records the
 * popup as shown as soon as it is built. The settings button records its control and asks the
 * fragment's view model to open NFC settings. The dismiss button logs, records its control and
 * finishes the fragment. Every dismissal records a dismiss event.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import androidx.appcompat.app.n_2
import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.SNSMRTDReadViewModel.NfcPopupModels.NfcDisabledDialog
import com.ixrevan.sns.internal.log.AppLoggers

internal class NfcPopupBuilder(
    val fragment: MrtdReadFragment,
    val dialog: NfcDisabledDialog
) : (SNSAlertDialogBuilder) -> n_2 {

    override fun invoke(builder: SNSAlertDialogBuilder): n_2 {
        return buildDialog(builder)
    }

    fun buildDialog(builder: SNSAlertDialogBuilder): n_2 {
        val screen = fragment.screen
        // Captured once at build time, so every event for this popup reports the screen the
        // fragment showed when the popup was built.
        val extraFields = mapOf(Pair("fromScreen", screen))
        fragment.analyticsDelegate.trackShow(Screen.NfcRequestPopup, extraFields)
        builder.setTitle(dialog.title)
        builder.setMessage(dialog.message)
        builder.setPositiveButton(dialog.positiveButton) { _, _ ->
            fragment.analyticsDelegate.trackControl(Screen.NfcRequestPopup, fragment.idDocSetType, Control.SettingsButton, extraFields)
            fragment.viewModel.openNfcSettings()
        }
        builder.setNegativeButton(dialog.negativeButton) { _, _ ->
            AppLoggers.d("SumSubMRTD", "MRTD screen: canceled - NFC disabled")
            fragment.analyticsDelegate.trackControl(Screen.NfcRequestPopup, fragment.idDocSetType, Control.DismissButton, extraFields)
            fragment.finish()
        }
        return builder.setOnDismissListener {
            fragment.analyticsDelegate.trackDismiss(Screen.NfcRequestPopup, extraFields)
        }
    }
}
