/*
 * Converts each applicant id to an integer, calls deleteStep on the applicant data source for it,
 * and returns the same ids in order, turning any exception into a mapped failure.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.base.ErrorMapper
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataSource
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository

internal class ApplicantIdListValidator(
    private val commonRepository: CommonRepository,
    private val applicantRepository: ApplicantDataSource
) {

    suspend fun validateIds(applicantIds: List<String>): Result<List<String>> {
        return try {
            val filteredIds = ArrayList<String>()
            for (id in applicantIds) {
                // Non-numeric text throws here, and steps already deleted for earlier ids stay
                // deleted.
                val intId = id.toInt()
                applicantRepository.deleteStep(intId)
                filteredIds.add(id)
            }
            Result.success(filteredIds)
        } catch (e: Exception) {
            Result.failure(ErrorMapper.map(commonRepository, e))
        }
    }
}
