package com.sdk.getidlib.model.data.repository.events

import com.sdk.getidlib.model.entity.events.EventScreen
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.model.entity.events.GetIDError

/** The flow's events: the screens' steps go to the GetID server, the outcome to the host app. */
interface EventsRepository {
    /** Tells the server a screen opened; onAlreadyExists runs when it answers that the applicant already has an application. */
    fun sendStatusOpenedScreen(step: String, onAlreadyExists: () -> Unit)
    fun sendStatusLeavedScreen(step: String, onAlreadyExists: () -> Unit)
    fun sendLivenessEvents(event: EventScreen)
    fun verificationFlowStart()
    fun verificationFlowComplete(application: GetIDApplication)
    fun verificationFlowFail(error: GetIDError)
    fun verificationFlowCancel()
}
