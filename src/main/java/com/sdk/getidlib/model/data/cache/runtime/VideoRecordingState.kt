package com.sdk.getidlib.model.data.cache.runtime

import java.io.File

/** The recorded video of the video-recording step and the id the server gave its upload. */
class VideoRecordingState {
    var video: File? = null
    var videoRecordingId: String? = null
    var duration: Int? = null
    var readableText: String? = null

    fun clean() {
        video = null
        videoRecordingId = null
    }
}
