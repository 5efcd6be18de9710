/*
 * Declares access to the recorded video, its duration and readable text, the video's upload, and
 * the id the server gives that upload.
 */
package com.sdk.getidlib.model.data.repository.video_recording

import com.sdk.getidlib.model.entity.files.UploadResponse

import java.io.File

import retrofit2.Response

interface VideoRecordingRepository {
    val video: File?
    fun saveVideo(file: File?)
    fun getDuration(): Int?
    fun getReadableText(): String?
    fun setVideoRecordingId(id: String?)
    fun getVideoRecordingId(): String?
    suspend fun uploadVideoRecording(video: File): Response<UploadResponse?>
}
