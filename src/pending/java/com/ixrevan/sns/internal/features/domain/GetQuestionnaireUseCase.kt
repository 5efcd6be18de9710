/*
 * Gathers the data a questionnaire needs by combining the locally held address submission with the
 * applicant's upload history into one QuestionnaireInfo. The identity token and questionnaires
 * come from the stored submission, and the response comes from the repository. Exceptions from
 * either call are returned as a failed Result without mapping.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.AppDependencies
import com.ixrevan.sns.internal.features.data.model.common.QuestionnaireSubmitModel
import com.ixrevan.sns.internal.features.data.model.common.remote.response.QuestionnaireResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantUploadRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

internal class GetQuestionnaireUseCase(
    private val questionnaireRepository: ApplicantUploadRepository,
    private val dynamicRepository: DynamicRepository,
) {

    constructor(appDependencies: AppDependencies) : this(
        questionnaireRepository = appDependencies.applicantUploadRepository,
        dynamicRepository = appDependencies.dynamicRepository
    )

    /**
     * The submit model is nullable in the type, but invoke always fills it in.
     */
    data class QuestionnaireInfo(
        val questionnaireResponse: QuestionnaireResponse,
        val questionnaireSubmitModel: QuestionnaireSubmitModel?
    )

    suspend operator fun invoke(applicantId: String): Result<QuestionnaireInfo> = try {
        val addressSubmission = dynamicRepository.getAddress()
        val identityToken = addressSubmission.identityToken

        // Runs after the address read, so if getAddress throws, this call is never made.
        val questionnaireResponse = questionnaireRepository.getUploadHistory(applicantId)

        Result.success(
            QuestionnaireInfo(
                questionnaireResponse,
                QuestionnaireSubmitModel(identityToken, addressSubmission.questionnaires)
            )
        )
    } catch (e: Exception) {
        Result.failure(e)
    }
}
