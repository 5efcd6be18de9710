package com.sdk.getidlib.app.common.receivers

import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError

/** What the host app hears of a verification flow (GetIDSDK.startVerificationFlow's eventListener). */
interface BroadcastReceiverListener {
    fun verificationFlowStart()
    fun verificationFlowComplete(application: GetIDApplication)
    fun verificationFlowFail(error: GetIDError)
    fun verificationFlowCancel()
}
