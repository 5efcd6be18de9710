/*
 * Carries the flow's events two ways. Screen steps and liveness events go to the server as
 * fire-and-forget requests on the IO dispatcher. The flow's start, completion, failure and
 * cancellation go to the host app as local broadcasts sent synchronously. A screen step is sent
 * with its phase and a UTC client timestamp, and only a 409 answer comes back to the caller, as
 * onAlreadyExists run on the main thread. Request failures are swallowed by runCatching.
 */
package com.sdk.getidlib.model.data.repository.events

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.sdk.getidlib.app.common.receivers.BroadcastReceiverManager
import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.entity.events.EventScreen
import com.sdk.getidlib.model.entity.events.FlowEventRequest
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventsRepositoryImpl(
    private val networkComponent: NetworkComponent,
    private val localBroadcast: LocalBroadcastManager
) : EventsRepository {

    /**
     * A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe, is
     * shared across the IO threads that call it. The zone is set to UTC so the literal Z suffix
     * holds.
     */
    private fun now(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    /** Sends the screen's event in the background; the screens call it as they open and leave. */
    private fun sendStep(step: String, phase: String, onAlreadyExists: () -> Unit) {
        // Each call launches in a new scope tied to no screen, so the request outlives the screen
        // that sent it and nothing cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            // A thrown network error yields null here, so it is dropped like any answer other than
            // 409.
            val response = runCatching {
                networkComponent.appService()
                    .sendEvent(FlowEventRequest(EventScreen(step = step, stepPhase = phase, clientTimestamp = now())))
            }.getOrNull()
            // 409: the server already holds an application for this applicant.
            if (response?.code() == 409) launch(Dispatchers.Main) { onAlreadyExists() }
        }
    }

    override fun sendStatusOpenedScreen(step: String, onAlreadyExists: () -> Unit) =
        sendStep(step, "opened", onAlreadyExists)

    override fun sendStatusLeavedScreen(step: String, onAlreadyExists: () -> Unit) =
        sendStep(step, "left", onAlreadyExists)

    override fun sendLivenessEvents(event: EventScreen) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { networkComponent.appService().sendEvent(FlowEventRequest(event)) }
        }
    }

    private fun send(intent: Intent) {
        // sendBroadcastSync dispatches to any registered receivers before returning, so the host's
        // receiver has already run when this call ends.
        localBroadcast.sendBroadcastSync(intent)
    }

    override fun verificationFlowStart() = send(Intent(BroadcastReceiverManager.ACTION_START))

    override fun verificationFlowComplete(application: GetIDApplication) =
        send(Intent(BroadcastReceiverManager.ACTION_COMPLETE).putExtra(BroadcastReceiverManager.EXTRA_APPLICATION, application))

    /**
     * The error travels as its name string, not as the object itself.
     */
    override fun verificationFlowFail(error: GetIDError) =
        send(Intent(BroadcastReceiverManager.ACTION_FAIL).putExtra(BroadcastReceiverManager.EXTRA_ERROR, error.name))

    override fun verificationFlowCancel() = send(Intent(BroadcastReceiverManager.ACTION_CANCEL))
}
