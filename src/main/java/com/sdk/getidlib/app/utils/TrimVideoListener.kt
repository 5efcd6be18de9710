/*
 * Callbacks reporting a video trim's progress, completion, failure, cancellation or skip.
 */
package com.sdk.getidlib.app.utils

import java.io.File

interface TrimVideoListener {
    fun onProgress(progress: Double)
    fun onCompleted(file: File)
    fun onFailed(exception: Exception)
    fun onCanceled()
    fun onNoNeedToTrimVideo(file: File)
}
