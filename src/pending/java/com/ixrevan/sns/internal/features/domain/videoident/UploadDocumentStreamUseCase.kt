/*
 * Uploads a document from an InputStream. It picks the country with the same precedence as the
 * file upload and maps exceptions through ErrorMapper. Applicant data and documents come from one
 * loadApplicantData call rather than two separate reads.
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
import java.io.InputStream

internal class UploadDocumentStreamUseCase(
    private val commonRepository: CommonRepository,
    private val applicantRepository: ApplicantUploadRepository,
    private val dynamicRepository: DynamicRepository
) {

    suspend fun upload(
        documentType: DocumentType,
        idDocSetType: String,
        side: IdentitySide,
        country: String?,
        stream: InputStream
    ): Result<VideoIdentResult> {
        return try {
            // The call returns a pair that is destructured here: the applicant data first, then
            // the documents. If loading throws, the catch maps the exception.
            val (applicantData, documents) = dynamicRepository.loadApplicantData(true)
            // The caller's country wins. After it come the first document with a non-empty country
            // and then the applicant default. The fixed code is used only when all three are null,
            // or when the documents have no non-empty country.
            val correctCountry = country
                ?: documents.documents().firstOrNull { !it.country.isNullOrEmpty() }?.country
                ?: applicantData.defaultCountry()
                ?: "ATA"

            // A null result from uploadDocumentStream becomes an Unknown failure without mapping.
            // A non-null result becomes success.
            return applicantRepository.uploadDocumentStream(
                applicantId = applicantData.applicantId(),
                country = correctCountry,
                type = idDocSetType,
                side = side,
                documentType = documentType,
                stream = stream
            )?.let { Result.success(it) } ?: Result.failure(SNSException.Unknown())
        } catch (e: Exception) {
            Result.failure(ErrorMapper.map(commonRepository, e))
        }
    }

}
