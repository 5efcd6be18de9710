/*
 * Supplies the selfie presenter on demand from the SDK dependency container each time it is
 * invoked.
 */
package com.sdk.getidlib.ui.features.selfie

import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.selfie.SelfieContract

/**
 * Handler for the selfie presenter initial instantiation
 */
internal object SelfieFragmentPresenterClosure2 : () -> SelfieContract.Presenter {

    override operator fun invoke(): SelfieContract.Presenter {
        // The !! throws a NullPointerException if GetIDSDK.di has not been set before this call.
        return GetIDSDK.di!!.presentation.selfie()
    }
}
