/*
 * Describes the selfie step's storage and network contract: the captured picture and its server
 * file id, the passive-liveness result, auto-capture, guideline and video settings, a
 * validation-retry limit with a separate try counter, and a suspend upload of a selfie file.
 */
package com.sdk.getidlib.model.data.repository.photo

import com.sdk.getidlib.model.app.selfie.SelfieConfig
import com.sdk.getidlib.model.entity.selfie.PassiveLiveness
import com.sdk.getidlib.model.entity.selfie.SelfieData
import java.io.File
import retrofit2.Response

interface PhotoRepository {

    fun onUpdateSelfieMediaPic(mediaPic: File?)

    fun getSelfieMediaPic(): File?

    fun setPassiveLivenessData(passiveLiveness: PassiveLiveness)

    fun getPassiveLivenessData(): PassiveLiveness?

    fun setUseSelfieAutoCapture(useAutoCapture: Boolean)

    fun getUseSelfieAutoCapture(): Boolean

    fun setNumberOrValidationRetries(numberOrValidationRetries: Int?)

    fun getNumberOfValidationRetries(): Int

    fun setVideoDurationPermission(maxVideoDuration: Int?)

    fun setVideoPermission(videoPermission: Boolean?)

    fun getSelfieVideoDuration(): Int

    fun getVideoPermission(): Boolean

    fun configSelfieParams(config: SelfieConfig)

    fun isShowGuideline(): Boolean

    fun addFileId(fileId: String?)

    fun getFileId(): String?

    fun showErrorAfterFailedValidation(): Boolean

    fun resetTries()

    fun getTries(): Int

    fun incrementTries()

    /**
     * Declared with a nullable Response, so callers going through this type must handle null even
     * when an implementation returns a non-null value.
     */
    suspend fun checkSelfie(file: File): Response<SelfieData?>?
}
