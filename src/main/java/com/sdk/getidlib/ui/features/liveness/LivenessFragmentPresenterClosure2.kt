/*
 * A stateless function object that fetches the liveness-check presenter from the SDK's dependency
 * container, and throws if that container is null.
 */
package com.sdk.getidlib.ui.features.liveness

import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.liveness.LivenessContract

internal object LivenessFragmentPresenterClosure2 : () -> LivenessContract.Presenter {
    override fun invoke(): LivenessContract.Presenter {
        return GetIDSDK.di!!.presentation.livenessCheck()
    }
}
