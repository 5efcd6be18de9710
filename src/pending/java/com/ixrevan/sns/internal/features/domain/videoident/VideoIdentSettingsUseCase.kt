/*
 * Despite the name fetch, this calls deleteUpload for the applicant id stored in the settings
 * repository. The repository's Result is returned unchanged, and only a thrown exception is mapped
 * through ErrorMapper.
 */
package com.ixrevan.sns.internal.features.domain.videoident

import com.ixrevan.sns.internal.core.domain.base.ErrorMapper
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantUploadRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository

internal class VideoIdentSettingsUseCase(
    private val settingsRepository: SettingsRepository,
    private val commonRepository: CommonRepository,
    private val applicantRepository: ApplicantUploadRepository,
) {

    suspend fun fetch(): Result<Any> {
        return try {
            // The applicant id is read first. If that read throws, deleteUpload is never called,
            // and the catch returns the mapped failure.
            applicantRepository.deleteUpload(settingsRepository.applicantId())
        } catch (e: Exception) {
            Result.failure(ErrorMapper.map(commonRepository, e))
        }
    }

}
