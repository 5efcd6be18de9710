package com.sdk.getidlib.model.data.repository.signature

import com.sdk.getidlib.app.common.objects.Const
import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.model.data.cache.runtime.PhotoState
import com.sdk.getidlib.model.data.cache.runtime.SignatureState
import com.sdk.getidlib.model.entity.files.UploadResponse

import java.io.File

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
        get() = signatureState.signatureImage
        set(value) {
            signatureState.signatureImage = value
        }

    override fun setFieldId(id: String?) {
        signatureState.fieldId = id
    }

    override fun getFieldId(): String? = signatureState.fieldId

    override suspend fun uploadSignatureImage(): Response<UploadResponse?> {
        val image = signatureState.signatureImage ?: throw IllegalStateException("no signature drawn")
        return networkComponent.appService().upload(
            MultipartBody.Part.createFormData(Const.SIGNATURE_IMAGE, Const.BLOB, image.asRequestBody(Const.IMAGE_PNG.toMediaTypeOrNull()))
        )
    }
}
