/*
 * Keeps the signature step's data in two shared runtime states: the drawn image lives in
 * PhotoState and everything else in SignatureState, so any other holder of those states sees the
 * same values. The pattern returned is SignatureState's live object, and the setters change it in
 * place. A clean of the state replaces that object and drops the earlier strokes and times.
 * Uploading needs an image set first.
 */
package com.sdk.getidlib.model.data.repository.signature

import com.sdk.getidlib.app.common.objects.Const
import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.data.cache.runtime.PhotoState
import com.sdk.getidlib.model.data.cache.runtime.SignatureState
import com.sdk.getidlib.model.entity.files.UploadResponse
import com.sdk.getidlib.model.entity.signature.SignaturePattern
import com.sdk.getidlib.utils.signature.SignatureCriterion
import com.sdk.getidlib.utils.signature.SignaturePoint

import java.io.File
import java.util.TimeZone

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Response

class SignatureRepositoryImpl(
    private val networkComponent: NetworkComponent,
    private val photoState: PhotoState,
    private val signatureState: SignatureState
) : SignatureRepository {

    override var signatureImage: File?
        get() = photoState.signatureImage
        set(value) {
            photoState.signatureImage = value
        }

    override val pattern: SignaturePattern
        get() = signatureState.pattern

    override fun setFieldId(id: String?) {
        signatureState.fieldId = id
    }

    override fun getFieldId(): String? = signatureState.fieldId

    /** The drawn signature's image; the answer's responseCode is the HTTP status, as the screen reads it. */
    override suspend fun uploadSignatureImage(): Response<UploadResponse?> {
        // Without a drawn image this throws instead of uploading, so signatureImage or
        // setPhotoStateImage must be set first.
        val image = photoState.signatureImage ?: throw IllegalStateException("no signature drawn")
        // The HTTP status is copied onto the parsed body. When there is no body, nothing is marked
        // and the caller must read the Response's code.
        return networkComponent.appService().upload(
            MultipartBody.Part.createFormData(Const.SIGNATURE_IMAGE, Const.BLOB, image.asRequestBody(Const.IMAGE_PNG.toMediaTypeOrNull()))
        ).also { it.body()?.responseCode = it.code() }
    }

    override fun setValidation(criteria: List<SignatureCriterion>?, requiredMatches: Int?) {
        signatureState.criteria = criteria.orEmpty()
        // A missing criteria list becomes no criteria, and a missing count becomes zero required
        // matches.
        signatureState.requiredMatches = requiredMatches ?: 0
    }

    override fun getCriteria(): List<SignatureCriterion> = signatureState.criteria

    override fun getRequiredMatches(): Int = signatureState.requiredMatches

    override fun setSignatureData(data: List<List<SignaturePoint>>) {
        signatureState.pattern.data = data
    }

    override fun setPhotoStateImage(image: File?) {
        signatureImage = image
    }

    override fun setTimezone() {
        // Stores the device's default zone id as it is at the moment of the call.
        signatureState.pattern.timezone = TimeZone.getDefault().id
    }

    override fun setStartDate(date: String) {
        signatureState.pattern.startDate = date
    }

    override fun setEndDate(date: String) {
        signatureState.pattern.endDate = date
    }
}
