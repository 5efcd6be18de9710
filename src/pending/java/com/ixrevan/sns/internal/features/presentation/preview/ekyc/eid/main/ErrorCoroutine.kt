/*
 * Suspending block that, when run in a coroutine scope, reports to the view model a generic error
 * wrapping the given EidError and button action, along with the view model's document type.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import com.ixrevan.sns.internal.features.data.model.common.ErrorModel
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.EidError
import kotlinx.coroutines.CoroutineScope

internal class ErrorCoroutine(
    private val error: EidError,
    private val buttonAction: EidMainModels.ButtonAction,
    private val viewModel: EidMainModels,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.throwError(ErrorModel.Generic(error, buttonAction), viewModel.documentType)
    }
}
