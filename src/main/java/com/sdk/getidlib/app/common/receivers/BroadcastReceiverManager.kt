/*
 * Turns the four verification-flow broadcasts into listener calls, decoding the application or
 * error carried as extras. The receiver is registered with the process-local broadcast manager as
 * soon as the object is built, and stays registered until stop.
 */
package com.sdk.getidlib.app.common.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError

/**
 * Hands the flow's events, which the SDK's screens send as local broadcasts (EventsRepositoryImpl),
 * to the listener, until stop().
 */
class BroadcastReceiverManager(context: Context, private val listener: BroadcastReceiverListener) {

    companion object {
        /**
         * These action strings must match what the sending screens use, or their broadcasts never
         * reach the receiver.
         */
        const val ACTION_START = "com.sdk.getidlib.VERIFICATION_FLOW_START"
        const val ACTION_COMPLETE = "com.sdk.getidlib.VERIFICATION_FLOW_COMPLETE"
        const val ACTION_FAIL = "com.sdk.getidlib.VERIFICATION_FLOW_FAIL"
        const val ACTION_CANCEL = "com.sdk.getidlib.VERIFICATION_FLOW_CANCEL"
        const val EXTRA_APPLICATION = "application"
        const val EXTRA_ERROR = "error"
    }

    private val localBroadcast = LocalBroadcastManager.getInstance(context)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                ACTION_START -> listener.verificationFlowStart()
                // A missing application extra yields a default GetIDApplication, so the listener
                // always gets a value.
                ACTION_COMPLETE -> listener.verificationFlowComplete(
                    intent.getParcelableExtra(EXTRA_APPLICATION) ?: GetIDApplication()
                )
                // A missing error extra becomes UNEXPECTED_ERROR. A name that is not a GetIDError
                // constant makes valueOf throw IllegalArgumentException.
                ACTION_FAIL -> listener.verificationFlowFail(
                    GetIDError.valueOf(intent.getStringExtra(EXTRA_ERROR) ?: GetIDError.UNEXPECTED_ERROR.name)
                )
                ACTION_CANCEL -> listener.verificationFlowCancel()
            }
        }
    }

    /**
     * Registering in the constructor means events sent before construction are not seen.
     */
    init {
        val filter = IntentFilter()
        listOf(ACTION_START, ACTION_COMPLETE, ACTION_FAIL, ACTION_CANCEL).forEach { filter.addAction(it) }
        localBroadcast.registerReceiver(receiver, filter)
    }

    /**
     * After this, no further events reach the listener.
     */
    fun stop() {
        localBroadcast.unregisterReceiver(receiver)
    }
}
