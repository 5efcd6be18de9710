/*
 * Holds capture state for the document sides, selfie and signature media, plus selfie video
 * length, retry count and capture options. clean resets most of these but leaves
 * numberOfValidationRetries and showErrorAfterFailedValidation as they were.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.entity.selfie.PassiveLiveness
import java.io.File
import kotlin.math.min

class PhotoState {
    var selfieVideoSecondsDuration: Int = defaultSelfieVideoSecondsDuration()
    var frontDocumentMedia: File? = defaultMedia()
    var backDocumentMedia: File? = defaultMedia()
    var selfieMediaPic: File? = defaultMedia()
    var isVideoPermission: Boolean = false
    var isShowGuideline: Boolean = true
    var selfieFileId: String? = null
    var signatureImage: File? = defaultMedia()
    var passiveLiveness: PassiveLiveness? = null
    var numberOfValidationRetries: Int = 5
    var showErrorAfterFailedValidation: Boolean = false
    var useAutoCapture: Boolean = true

    /**
     * Typed Nothing? so the same helper can be assigned to any nullable field.
     */
    private fun defaultMedia(): Nothing? = null

    private fun defaultSelfieVideoSecondsDuration(): Int = 3

    fun clean() {
        selfieVideoSecondsDuration = defaultSelfieVideoSecondsDuration()
        frontDocumentMedia = defaultMedia()
        backDocumentMedia = defaultMedia()
        selfieMediaPic = defaultMedia()
        isVideoPermission = false
        isShowGuideline = true
        // Resets to an empty string, not to the null it starts with.
        selfieFileId = String.getEmpty()
        signatureImage = defaultMedia()
        passiveLiveness = null
        useAutoCapture = true
    }

    // Only shortens the current duration, never extends it
    fun setSelfieVideoSecondsDuration(maxVideoDuration: Int?) {
        // Example: from the default of 3, a limit of 10 keeps 3 and a limit of 2 sets 2; a null
        // limit leaves the value unchanged.
        if (maxVideoDuration !== null) {
            selfieVideoSecondsDuration = min(maxVideoDuration, selfieVideoSecondsDuration)
        }
    }

}
