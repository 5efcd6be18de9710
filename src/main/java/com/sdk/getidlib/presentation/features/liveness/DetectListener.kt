/*
 * Receives progress from a liveness detection session, from connecting through each task and its
 * warnings to final success or failure.
 */
package com.sdk.getidlib.presentation.features.liveness

import com.sdk.getidlib.model.entity.liveness.LivenessResponse

interface DetectListener {

    fun connecting()

    fun startTask(task: String)

    /**
     * The warning may be null, so implementations must handle that case.
     */
    fun warning(warning: LivenessResponse.LivenessWarning?)

    fun success()

    fun taskComplete()

    fun failure(error: String)

    fun stopSendingFrames()
}
