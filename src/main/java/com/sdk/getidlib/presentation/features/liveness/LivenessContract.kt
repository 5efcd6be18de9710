/*
 * Declares the contract for the liveness screen. The presenter takes camera frames as raw bytes,
 * starts recognition, and handles dialog clicks, a denied permission and the move to the app
 * settings. The view shows the command prompt for each task, warnings, status dialogs and the
 * camera permission layout.
 */
package com.sdk.getidlib.presentation.features.liveness

import com.sdk.getidlib.presentation.global.BaseContract

interface LivenessContract {

    interface View : BaseContract.View {
        fun hideLivenessCommandDialog()
        fun showLivenessLoading(text: String)
        fun showLivenessWarning(text: String)
        fun hideLivenessWarning()
        fun showLivenessCommandSmile()
        fun showLivenessCommandGood()
        fun showLivenessCommandCloseEyes()
        fun showLivenessCommandCloseAnyEyes()
        fun showLivenessCommandTurnLeft()
        fun showLivenessCommandTurnRight()

        /**
         * Shows that the detected action differs from the requested task. Both are passed as text.
         */
        fun showLivenessWarningOtherAction(detected: String, task: String)
        fun showLivenessCheckStatusError(text: String)
        fun showLivenessCheckStatusOk()
        fun showLivenessInfoDialog()

        fun changeCameraPermissionLayoutVisibility(visibility: Boolean)
        /**
         * This is redeclared from the base view, so it is an explicit part of the liveness view
         * contract.
         */
        override fun openAppSettings()
    }

    interface Presenter : BaseContract.Presenter<View> {

        fun isRTL(): Boolean

        fun onClickToGoSettings()
        fun onClickStatusErrorDialog()
        fun onClickStatusOkDialog()
        fun onClickStatusWarningDialog()
        fun onClickStatusInfoDialog()
        fun startRecognize()
        fun permissionDenied()
        /**
         * The frame may be null, so implementations must accept a missing frame.
         */
        fun sendFrame(data: ByteArray?)
    }
}
