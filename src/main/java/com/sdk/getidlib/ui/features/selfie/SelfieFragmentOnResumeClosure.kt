package com.sdk.getidlib.ui.features.selfie

import com.sdk.getidlib.presentation.features.selfie.SelfieContract

/**
 * Forwards to the presenter's capture action; created when the fragment is resumed.
 */
internal class SelfieFragmentOnResumeClosure(private val receiver: SelfieContract.Presenter) : () -> Unit {

    /**
     * Each call asks the presenter to capture again, so invoking it twice starts two captures.
     */
    override operator fun invoke() {
        receiver.onCaptureClicked()
    }
}
