/*
 * Submits a signing request through signDocument and returns its response as a Result.
 */
package com.ixrevan.sns.internal.features.domain.esign

import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.features.data.model.esign.ESignRequest
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataSource

internal class ESignSubmitUseCase {

    suspend fun submit(
        dataSource: ApplicantDataSource,
        request: ESignRequest
    ): Result<ESignSubmissionResponse> {
        // runCatching catches any Throwable, and a null response is thrown as an
        // SNSGeneralException, so both cases end as Result.failure.
        return runCatching {
            dataSource.signDocument(request) ?: throw SNSGeneralException("Response null")
        }
    }
}
