/*
 * Loads the applicant's existing uploads as a Result. The repository's own Result is returned as
 * is, and only a thrown exception is converted through ErrorMapper.
 */
package com.ixrevan.sns.internal.features.domain.videoident

import com.ixrevan.sns.internal.core.domain.base.ErrorMapper
import com.ixrevan.sns.internal.features.data.model.common.remote.VideoIdentResult
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantUploadRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository

internal class VideoIdentLoadUseCase(
    private val commonRepository: CommonRepository,
    private val applicantRepository: ApplicantUploadRepository
) {

    suspend fun load(): Result<List<VideoIdentResult>> {
        return try {
            // A failed Result from loadUploads passes through untouched. The catch sees only
            // exceptions thrown by the call.
            return applicantRepository.loadUploads()
        } catch (e: Exception) {
            Result.failure(ErrorMapper.map(commonRepository, e))
        }
    }

}
