/*
 * Declares the selfie screen's view and presenter pair. The presenter drives View to take a
 * picture or video, blink, toggle the preview and the camera permission layout, and show a
 * bottom-sheet error. View forwards capture, retake, use-photo, permission, settings and
 * error-dismissal events back through Presenter, and asks it whether auto-capture is on, whether a
 * request is running and whether back navigation may proceed.
 */
package com.sdk.getidlib.presentation.features.selfie

import android.content.Context
import android.graphics.Bitmap

import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.features.ErrorUiModel

interface SelfieContract {

    interface View : BaseContract.View {
        fun takePicture()
        fun blink()
        fun showPreviewPicture(image: Bitmap)
        fun changePreviewVisibility(visibility: Boolean)
        fun changeCameraPermissionLayoutVisibility(visibility: Boolean)
        override fun openAppSettings()
        fun captureButtonAvailable()
        fun takeVideo()
        fun stopVideo()
        fun showBottomSheetError(dialogError: ErrorUiModel)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onPictureTaken(image: Bitmap?, context: Context)
        fun onCaptureClicked()
        fun permissionDenied()
        fun onRetakeClicked()
        fun onUsePhotoClicked()
        fun isAutoCaptureEnabled(): Boolean
        fun isRequestInProgress(): Boolean
        fun onClickToGoSettings()
        fun shouldNavigateBack(): Boolean
        fun isRTL(): Boolean
        fun onGlobalErrorDismissed()
    }
}
