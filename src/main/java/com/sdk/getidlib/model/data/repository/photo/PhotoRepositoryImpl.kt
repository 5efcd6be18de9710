/*
 * Keeps selfie-step values in a shared PhotoState, uploads selfie images through the network
 * component, and reports passive-liveness outcomes through the events repository. Most methods
 * copy a value into or out of photoState, so anything else holding the same PhotoState sees the
 * change. Some setters skip null input or replace it with a fallback. The try counter is the one
 * value that lives in this instance instead. Storing a liveness result sends a started event
 * followed by exactly one success or error event.
 */
package com.sdk.getidlib.model.data.repository.photo

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.app.selfie.SelfieConfig
import com.sdk.getidlib.model.data.cache.runtime.PhotoState
import com.sdk.getidlib.model.data.repository.events.EventsRepository
import com.sdk.getidlib.model.entity.events.EventScreen
import com.sdk.getidlib.model.entity.liveness.PassiveLivenessAdditional
import com.sdk.getidlib.model.entity.selfie.PassiveLiveness
import com.sdk.getidlib.model.entity.selfie.SelfieData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Response

class PhotoRepositoryImpl(
    private val photoState: PhotoState,
    private val networkComponent: NetworkComponent,
    private val eventsRepository: EventsRepository
) : PhotoRepository {

    /**
     * Held here and not in photoState, so it starts at 0 for each repository instance. Only
     * resetTries, getTries and incrementTries touch it.
     */
    private var tries: Int = 0
    /**
     * One formatter serves every liveness event. It formats in UTC to match the literal 'Z' the
     * pattern appends, and SimpleDateFormat is not thread-safe if events are sent
     * from several threads.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun onUpdateSelfieMediaPic(mediaPic: File?) {
        photoState.selfieMediaPic = mediaPic
    }

    override fun getSelfieMediaPic(): File? {
        return photoState.selfieMediaPic
    }

    override suspend fun checkSelfie(file: File): Response<SelfieData?> {
        // Sends the file as a multipart part named "selfie" with filename "blob" and a JPEG media
        // type, whatever the file's real format. OkHttp reads the file only when the body is
        // written, so the file must still exist at that point.
        val requestFile = MultipartBody.Part.createFormData(
            "SELFIE".lowercase(),
            "blob",
            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        )

        return networkComponent.appService().checkSelfie(requestFile)
    }

    override fun addFileId(fileId: String?) {
        photoState.selfieFileId = fileId
    }

    override fun getFileId(): String? {
        return photoState.selfieFileId
    }

    override fun configSelfieParams(config: SelfieConfig) {
        photoState.isShowGuideline = config.isShowGuidelines
    }

    override fun isShowGuideline(): Boolean {
        return photoState.isShowGuideline
    }

    override fun setUseSelfieAutoCapture(useAutoCapture: Boolean) {
        photoState.useAutoCapture = useAutoCapture
    }

    override fun getUseSelfieAutoCapture(): Boolean {
        return photoState.useAutoCapture
    }

    override fun setPassiveLivenessData(passiveLiveness: PassiveLiveness) {
        photoState.passiveLiveness = passiveLiveness
        //started
        eventsRepository.sendLivenessEvents(
            EventScreen(
                "passive-liveness",
                "started",
                clientTimestamp = dateFormat.format(Date(System.currentTimeMillis()))
            )
        )
        // Both flags are nullable, and the result counts as a success only when each one is
        // exactly true; for example, isAlive = true with success = null goes to the error branch.
        // That error event carries an empty list for null feedback, and sends each flag as text,
        // so a null flag is reported as "null". Each event formats its own current time, so the
        // started and outcome timestamps can differ slightly.
        if (passiveLiveness.isAlive == true && passiveLiveness.success == true) {
            //success
            eventsRepository.sendLivenessEvents(
                EventScreen("passive-liveness",
                    "success",
                    clientTimestamp = dateFormat.format(Date(System.currentTimeMillis())))
            )
        } else {
            //error
            eventsRepository.sendLivenessEvents(
                EventScreen(
                    "passive-liveness",
                    "error",
                    clientTimestamp = dateFormat.format(Date(System.currentTimeMillis())),
                    passiveLivenessAdditional = PassiveLivenessAdditional(
                        passiveLiveness.livenessFeedback ?: emptyList(),
                        passiveLiveness.success.toString(),
                        passiveLiveness.isAlive.toString()
                    )
                )
            )
        }
    }

    override fun getPassiveLivenessData(): PassiveLiveness? {
        return photoState.passiveLiveness
    }

    override fun getNumberOfValidationRetries(): Int {
        return photoState.numberOfValidationRetries
    }

    override fun setNumberOrValidationRetries(numberOrValidationRetries: Int?) {
        // Null and zero both fall back to a limit of 5 and turn on showing an error after failed
        // validation. For example, 3 stores 3 with the flag off, while 0 stores 5 with the flag
        // on. Negative values are stored as given.
        if (numberOrValidationRetries == 0 || numberOrValidationRetries == null) {
            photoState.showErrorAfterFailedValidation = true
            photoState.numberOfValidationRetries = 5
        } else {
            photoState.numberOfValidationRetries = numberOrValidationRetries
            photoState.showErrorAfterFailedValidation = false
        }
    }

    override fun setVideoDurationPermission(maxVideoDuration: Int?) {
        // A null duration leaves the stored value unchanged rather than clearing it;
        // setVideoPermission below treats null the same way.
        if (maxVideoDuration != null) photoState.setSelfieVideoSecondsDuration(maxVideoDuration)
    }

    override fun setVideoPermission(videoPermission: Boolean?) {
        if (videoPermission != null) photoState.isVideoPermission = videoPermission
    }

    override fun getSelfieVideoDuration(): Int {
        return photoState.selfieVideoSecondsDuration
    }

    override fun getVideoPermission(): Boolean {
        return photoState.isVideoPermission
    }

    override fun showErrorAfterFailedValidation(): Boolean {
        return photoState.showErrorAfterFailedValidation
    }

    override fun resetTries() {
        tries = 0
    }

    override fun getTries(): Int {
        return tries
    }

    override fun incrementTries() {
        tries++
    }
}
