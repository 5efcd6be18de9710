/*
 * Stand-in for the entry of the GetID identity verification SDK (com.sdk.getidlib), which no registry serves.
 * The tree's com/sdk/getidlib (in src/pending) is another version of the SDK, whose startVerificationFlow takes a
 * BroadcastReceiverListener; the app calls the version that reports through a lambda. The real SDK opens its
 * document-capture screens against the GetID backend; this build has none, so startVerificationFlow ends the flow
 * at once: the listener gets CheckInGetIdEventError. Nothing reaches a server.
 */
package com.sdk.getidlib.config

import android.content.Context
import app.checkin.CheckInEvent
import app.checkin.CheckInGetIdEventError
import com.sdk.getidlib.model.app.auth.Token
import com.sdk.getidlib.model.app.metadata.Metadata

class GetIDSDK {
    fun startVerificationFlow(
        context: Context,
        apiUrl: String,
        auth: Token,
        flowName: String,
        metadata: Metadata? = null,
        locale: String? = null,
        listener: (CheckInEvent) -> Unit
    ) {
        listener(CheckInGetIdEventError("Identity verification is not available: this build carries a stand-in of the GetID SDK"))
    }
}
