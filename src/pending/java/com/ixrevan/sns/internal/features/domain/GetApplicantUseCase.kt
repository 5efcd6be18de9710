/*
 * Builds a request from the applicant id and flow name and passes it to the data source's
 * submitAnswers. Invoke returns the response, or the caught exception unchanged, in a Result.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantRequest
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataSource

internal class GetApplicantUseCase(
    private val applicantRepository: ApplicantDataSource,
) {

    suspend operator fun invoke(applicantId: String, flowName: String): Result<ApplicantResponse> = try {
        val model = ApplicantRequest("applicant", applicantId, flowName)
        Result.success(applicantRepository.submitAnswers(model))
    } catch (e: Exception) {
        Result.failure(e)
    }

}
