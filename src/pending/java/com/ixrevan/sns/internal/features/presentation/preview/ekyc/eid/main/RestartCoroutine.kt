/*
 * Suspending block run after a successful restart: it logs the event, turns progress off, sends
 * the request with the stored headers and country restrictions, then shows the given title and
 * message.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.Logger
import kotlinx.coroutines.CoroutineScope

internal class RestartCoroutine(
    private val viewModel: EidMainModels,
    private val headers: HashMap<String, String>,
    private val countryRestrictions: Array<String>,
    private val requestTitle: String,
    private val requestMessage: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.debug("SNSEidMain", "On successful re-start")
        viewModel.showProgress(false)
        viewModel.sendRequest(headers, countryRestrictions)
        viewModel.showMessage(requestTitle, requestMessage)
    }
}
