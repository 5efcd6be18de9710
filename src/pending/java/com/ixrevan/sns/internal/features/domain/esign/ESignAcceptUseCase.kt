/*
 * Sends an e-sign acceptance, a request whose data map holds accepted = true, through
 * submitSignature and wraps the outcome in a Kotlin Result.
 */
package com.ixrevan.sns.internal.features.domain.esign

import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.features.data.model.esign.ESignAcceptRequest
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataSource

internal class ESignAcceptUseCase {
    suspend fun accept(dataSource: ApplicantDataSource): Result<ESignSubmissionResponse> {
        return try {
            val acceptRequest = ESignAcceptRequest(
                data = mapOf("accepted" to true)
            )

            // A null response is turned into an SNSGeneralException so it reaches the catch and
            // becomes a failure.
            Result.success(
                dataSource.submitSignature(acceptRequest)
                    ?: throw SNSGeneralException("Response null")
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
