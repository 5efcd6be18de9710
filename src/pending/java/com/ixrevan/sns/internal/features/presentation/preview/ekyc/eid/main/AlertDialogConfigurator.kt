/*
 * Configures a dialog builder from alert data; the positive button asks the fragment's view model
 * to retry, and the negative one marks the fragment cancelled before finishing it.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import androidx.appcompat.app.AlertDialog
import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder

internal class AlertDialogConfigurator(
    private val data: EidMainModels.AlertDialogData,
    private val fragment: EidMainFragment,
) : Function1<SNSAlertDialogBuilder, AlertDialog.Builder> {

    override fun invoke(builder: SNSAlertDialogBuilder): AlertDialog.Builder {
        builder.setTitle(data.title)
        builder.setMessage(data.message)
        builder.setPositiveButton(data.positiveLabel) { _, _ ->
            fragment.viewModel.retry()
        }
        // The builder returned by setNegativeButton is what the caller receives.
        return builder.setNegativeButton(data.negativeLabel) { _, _ ->
            fragment.markCancelled(true)
            fragment.finish()
        }
    }
}
