/*
 * Uploads a document file for the applicant and wraps the outcome in a Result. It reads the
 * address submission and the document list, picks a country, then calls the upload repository.
 * Exceptions raised on any step are mapped through ErrorMapper with the common repository.
 */
package com.ixrevan.sns.internal.features.domain.videoident

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.core.domain.base.ErrorMapper
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import com.ixrevan.sns.internal.features.data.model.common.remote.VideoIdentResult
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantUploadRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import java.io.File

internal class UploadDocumentFileUseCase(
    private val commonRepository: CommonRepository,
    private val applicantRepository: ApplicantUploadRepository,
    private val dynamicRepository: DynamicRepository
) {

    suspend fun upload(
        documentType: DocumentType,
        idDocSetType: String,
        side: IdentitySide,
        country: String?,
        file: File
    ): Result<VideoIdentResult> {
        return try {
            val applicantResponse = dynamicRepository.getAddressSubmission()
            val documentsResult = dynamicRepository.getDocuments(true)
            // getOrThrow turns a failed documents Result into an exception. That exception lands
            // in the catch below and is mapped like any other error.
            val documentsResponse = documentsResult.getOrThrow()

            // The country is chosen in this order: the caller's value, then the first document
            // with a non-empty country, then the applicant default, then the fixed code. For
            // example, a null caller country and documents with countries null and "DEU" give
            // "DEU".
            val correctCountry = country
                ?: documentsResponse.documents().firstOrNull { !it.country.isNullOrEmpty() }?.country
                ?: applicantResponse.defaultCountry()
                ?: "ATA"

            // A null upload result becomes an Unknown failure directly and skips ErrorMapper. A
            // non-null one is wrapped as success and returned from inside the try.
            return applicantRepository.uploadDocumentFile(
                applicantId = applicantResponse.applicantId(),
                country = correctCountry,
                type = idDocSetType,
                side = side,
                documentType = documentType,
                file = file
            )?.let { Result.success(it) } ?: Result.failure(SNSException.Unknown())
        } catch (e: Exception) {
            Result.failure(ErrorMapper.map(commonRepository, e))
        }
    }

}
