package be.evvaria.meridianbet.core.usecase.model

import okhttp3.MultipartBody

/**
 * file is the multipart file part sent to the upload endpoint, not java.io.File.
 */
data class UploadBankAccountDocumentValue(val bankAccountId: Long, val file: MultipartBody.Part)
