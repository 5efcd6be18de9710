/*
 * Closed set of selfie-screen error states, each a singleton data object accepted wherever an
 * ErrorUiModel is expected.
 */
package com.sdk.getidlib.ui.features.selfie

import com.sdk.getidlib.ui.features.ErrorUiModel

internal sealed class SelfieErrorUiModel : ErrorUiModel {

    data object NoFaceDetected : SelfieErrorUiModel()

    data object SelfieRetry : SelfieErrorUiModel()

    data object SelfieStartingInfo : SelfieErrorUiModel()
}
