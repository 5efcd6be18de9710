/*
 * Downloads one e-sign document, chosen by matching its id, into a PDF file and passes the outcome
 * to the view model's success or failure handler. It needs the view model's submission response
 * first; without one, nothing is downloaded or reported.
 */
package com.ixrevan.sns.internal.features.presentation.esign

import com.ixrevan.sns.internal.ff.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DownloadDocumentTask(
    private val index: Int,
    private val viewModel: ESignViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ESignLogger.logError("SNSESignViewModel", "onDocumentClick: downloading $index")
        val response = viewModel.submissionResponse ?: return
        // File name keeps only the letters and digits of the document's name, else falls back to a timestamp
        val file = response.documents?.firstOrNull { doc -> doc.id == index }
            ?.name?.filter { char -> char.isLetterOrDigit() }?.let { "esign_$it.pdf" }
            ?: "esign_${System.currentTimeMillis()}.pdf"
        // The filter can empty a name: "Doc #1" becomes "esign_Doc1.pdf", but a name made only of
        // symbols gives "esign_.pdf", not the timestamp.
        var result = viewModel.downloadUseCase.downloadDocument(viewModel.documentFile, viewModel.applicantRepository, index, file)
        if (FeatureFlags.eSignDownloadDelay().isEnabled()) {
            delay(500L)
        }
        result.onSuccess { viewModel.handleFileDownloadSuccess(index, it) }
        result.onFailure { viewModel.handleFileDownloadFailed(index, it) }
    }
}
