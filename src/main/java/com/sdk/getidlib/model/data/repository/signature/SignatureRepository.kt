package com.sdk.getidlib.model.data.repository.signature

import com.sdk.getidlib.model.entity.files.UploadResponse

import java.io.File

import retrofit2.Response

interface SignatureRepository {
    var signatureImage: File?
    fun setFieldId(id: String?)
    fun getFieldId(): String?
    suspend fun uploadSignatureImage(): Response<UploadResponse?>
}
