/*
 * Sends applicant details to the data source's updateApplicantInfo. The returned questionnaire
 * response, or any exception unchanged, is wrapped in a Result.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.ApplicantDetails
import com.ixrevan.sns.internal.features.data.model.common.remote.response.QuestionnaireResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataSource

internal class SubmitQuestionnaireUseCase() {

    suspend operator fun invoke(
        applicantDataSource: ApplicantDataSource,
        applicantDetails: ApplicantDetails
    ): Result<QuestionnaireResponse> = try {
        Result.success(
            applicantDataSource.updateApplicantInfo(
                applicantDetails.copy(
                    // Questionnaires without answers are left out
                    questionnaires = applicantDetails.questionnaires.filter {
                        it.value.answers.isNotEmpty()
                    }.toMutableMap()
                )
            )
        )
    } catch (e: Exception) {
        Result.failure(e)
    }
}
