/*
 * Fetches upload info for the applicant whose id the settings repository holds, and returns it as
 * a Result. A reply succeeds only when its code equals CODE_OK. Any other code, and any exception,
 * becomes a failure passed through ErrorMapper.
 */
package com.ixrevan.sns.internal.features.domain.videoident

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.core.domain.base.ErrorMapper
import com.ixrevan.sns.internal.features.data.model.common.remote.ApiResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantUploadRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository

internal class CheckVideoIdentUseCase(
    private val settingsRepository: SettingsRepository,
    private val commonRepository: CommonRepository,
    private val applicantRepository: ApplicantUploadRepository,
) {

    suspend fun check(): Result<ApiResponse> {
        return try {
            val applicantId = settingsRepository.applicantId()
            val apiResponse = applicantRepository.fetchUploadInfo(applicantId)
            // Any code other than 1, such as 0, counts as failure. The reply's description and
            // error code go into the message of an Unknown exception before mapping.
            if (apiResponse.code() != CODE_OK) {
                Result.failure(ErrorMapper.map(commonRepository, SNSException.Unknown(Exception("d=${apiResponse.description()}, c=${apiResponse.errorCode()}"))))
            } else {
                Result.success(apiResponse)
            }
        } catch (e: Exception) {
            Result.failure(ErrorMapper.map(commonRepository, e))
        }
    }

    private companion object {
        const val CODE_OK = 1
    }
}
