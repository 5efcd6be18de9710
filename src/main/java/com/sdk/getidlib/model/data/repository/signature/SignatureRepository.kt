/*
 * Declares the signature step's data: the drawn image and its upload, the id the server gives it,
 * the step's validation criteria, and the drawn pattern's strokes, timezone, and start and end
 * times.
 */
package com.sdk.getidlib.model.data.repository.signature

import com.sdk.getidlib.model.entity.files.UploadResponse
import com.sdk.getidlib.model.entity.signature.SignaturePattern
import com.sdk.getidlib.utils.signature.SignatureCriterion
import com.sdk.getidlib.utils.signature.SignaturePoint

import java.io.File

import retrofit2.Response

interface SignatureRepository {
    var signatureImage: File?
    val pattern: SignaturePattern
    fun setFieldId(id: String?)
    /**
     * Stays null until the uploaded image's id is set, and the application then sends no
     * signature.
     */
    fun getFieldId(): String?
    suspend fun uploadSignatureImage(): Response<UploadResponse?>

    /** The checks of the configuration's signature step. */
    fun setValidation(criteria: List<SignatureCriterion>?, requiredMatches: Int?)
    fun getCriteria(): List<SignatureCriterion>
    fun getRequiredMatches(): Int
    fun setSignatureData(data: List<List<SignaturePoint>>)
    fun setPhotoStateImage(image: File?)
    fun setTimezone()
    fun setStartDate(date: String)
    fun setEndDate(date: String)
}
