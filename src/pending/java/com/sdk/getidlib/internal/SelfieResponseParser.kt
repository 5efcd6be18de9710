/*
 * Parses selfie JSON into SelfieData and returns an UploadedSelfie only when it has a non-empty
 * file id and a recognised conclusion; otherwise it returns null.
 */
package com.sdk.getidlib.internal

import com.sdk.getidlib.model.entity.selfie.SelfieData
import helpers.ToStringHelper

internal class SelfieResponseParser {

    fun decode(jsonData: String): UploadedSelfie? {
        return validate(ToStringHelper.decodeJson(SelfieData::class.java, jsonData))
    }

    private fun validate(selfie: SelfieData): UploadedSelfie? {
        // This stays null when the conclusion is missing or getConclusion does not map it.
        val conclusion = selfie.conclusion?.let { UploadedSelfie.Conclusion.getConclusion(it) }
        return if (!selfie.fileId.isNullOrEmpty() && conclusion != null) {
            UploadedSelfie(selfie.fileId, conclusion)
        } else {
            null
        }
    }
}
