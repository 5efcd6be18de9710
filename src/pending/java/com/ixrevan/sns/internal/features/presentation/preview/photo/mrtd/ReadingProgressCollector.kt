/*
 * Turns a stream of integer reading progress into NFC popup models. Each value received is wrapped
 * in a scanning hint whose texts are looked up through the supplied resolver and then passed to
 * the downstream collector.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.SNSMRTDReadViewModel.NfcPopupModels
import kotlinx.coroutines.flow.FlowCollector

internal class ReadingProgressCollector(
    private val collector: FlowCollector<NfcPopupModels>,
    private val resolver: (String) -> String?,
) : FlowCollector<Int> {
    /**
     * The progress value goes through unchanged as confirmationSteps, and any key the resolver
     * cannot find leaves that text null.
     */
    override suspend fun emit(value: Int) {
        collector.emit(
            NfcPopupModels.ScanningHint(
                title = resolver("sns_mrtdscan_hint_scanning"),
                text = null,
                dialogText = resolver("sns_mrtdscan_reader_prompt"),
                null,
                dismiss = resolver("sns_alert_action_cancel"),
                confirmationSteps = value,
            ),
        )
    }
}
