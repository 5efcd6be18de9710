/*
 * Defines three string constants naming step phases: started, completed, go-back.
 */
package com.sdk.getidlib.model.app.event

internal object EventStepPhase {
    const val STARTED = "started"
    const val COMPLETED = "completed"
    const val GO_BACK = "go-back"
}
