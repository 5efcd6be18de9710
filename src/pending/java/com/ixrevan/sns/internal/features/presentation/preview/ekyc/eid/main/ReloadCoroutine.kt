/*
 * Suspending block that sends a request through the view model with the given headers and country
 * restrictions, then sets the view model's state to Loading.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import kotlinx.coroutines.CoroutineScope

internal class ReloadCoroutine(
    private val viewModel: EidMainModels,
    private val headers: HashMap<String, String>,
    private val countryRestrictions: Array<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendRequest(headers, countryRestrictions)
        viewModel.state = EidMainModels.State.Loading
    }
}
