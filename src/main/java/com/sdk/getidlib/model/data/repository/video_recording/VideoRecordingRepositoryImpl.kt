/*
 * Passes reads and writes through to the shared VideoRecordingState and uploads a video file as an
 * MP4 multipart part.
 */
package com.sdk.getidlib.model.data.repository.video_recording

import com.sdk.getidlib.app.common.objects.Const
import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.data.cache.runtime.VideoRecordingState
import com.sdk.getidlib.model.entity.files.UploadResponse

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Response

class VideoRecordingRepositoryImpl(
    private val state: VideoRecordingState,
    private val networkComponent: NetworkComponent
) : VideoRecordingRepository {

    override val video: File? get() = state.video

    /**
     * Only stores the file. Uploading is a separate call that takes the file as an argument, and
     * the resulting id is stored through setVideoRecordingId.
     */
    override fun saveVideo(file: File?) {
        state.video = file
    }

    override fun getDuration(): Int? = state.duration

    override fun getReadableText(): String? = state.readableText

    override fun setVideoRecordingId(id: String?) {
        state.videoRecordingId = id
    }

    /**
     * Null means there is no upload id, and the application then sends no video-recording face.
     */
    override fun getVideoRecordingId(): String? = state.videoRecordingId

    /**
     * Unlike the signature upload, this does not copy the status onto the body, so callers read it
     * from the Response.
     */
    override suspend fun uploadVideoRecording(video: File): Response<UploadResponse?> =
        networkComponent.appService().upload(
            MultipartBody.Part.createFormData(Const.FILE, Const.BLOB, video.asRequestBody(Const.VIDEO_MP4.toMediaTypeOrNull()))
        )
}
