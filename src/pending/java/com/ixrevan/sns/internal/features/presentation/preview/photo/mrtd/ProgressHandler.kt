/*
 * Forwards each reported progress value unchanged to the view model's onProgress.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

internal class ProgressHandler(val model: SNSMRTDReadViewModel) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        model.onProgress(progress)
    }
}
