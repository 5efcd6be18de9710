/*
 * Suspending block that puts a localized hint into the view model's hint flow, choosing the
 * scanning or searching text by the nfc flag.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import kotlinx.coroutines.CoroutineScope

internal class ScanHintCoroutine(
    private val nfc: Boolean,
    private val viewModel: EidMainModels,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (nfc) {
            viewModel.hintFlow.value = viewModel.getString("sns_eid_nfcScan_hint_scanning")
        } else {
            viewModel.hintFlow.value = viewModel.getString("sns_eid_nfcScan_hint_searching")
            // Only the searching branch clears the spinner flow; the scanning branch leaves it
            // unchanged.
            viewModel.spinnerFlow.value = null
        }
    }
}
