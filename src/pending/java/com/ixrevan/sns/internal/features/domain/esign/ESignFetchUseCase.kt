/*
 * Loads the e-sign submission through clearApplicant and wraps it in a Result; a null response is
 * thrown as an SNSGeneralException without a message and returned as a failure.
 */
package com.ixrevan.sns.internal.features.domain.esign

import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataSource

internal class ESignFetchUseCase {
    suspend fun fetchSubmission(dataSource: ApplicantDataSource): Result<ESignSubmissionResponse> {
        return try {
            Result.success(dataSource.clearApplicant() ?: throw SNSGeneralException())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
