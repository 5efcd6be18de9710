/*
 * Calls fetchApplicant on the supplied data source for the given id and discards the value it
 * returns. It reports only success, or a failure whose exception has gone through the common
 * repository's error mapping.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.base.mapErrorIfNeeded
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataSource
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository

internal class SubmitApplicantDataUseCase(
    private val commonRepository: CommonRepository,
) {

    suspend operator fun invoke(
        applicantId: String,
        applicantDataSource: ApplicantDataSource,
    ): Result<Unit> = try {
        applicantDataSource.fetchApplicant(applicantId)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(commonRepository.mapErrorIfNeeded(e))
    }

}
