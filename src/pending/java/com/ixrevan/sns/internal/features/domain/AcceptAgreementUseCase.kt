/*
 * Records the applicant's agreement and stores the resulting address submission. Invoke either
 * submits the given document metadata through the supplied data source or keeps the current
 * submission, then passes the chosen value to the dynamic repository. Any exception is logged and
 * returned as a failed Result after the common repository maps it.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.AppDependencies
import com.ixrevan.sns.internal.core.domain.base.mapErrorIfNeeded
import com.ixrevan.sns.internal.features.data.model.common.AddressSubmission
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentMetadata
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataSource
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.log.SNSAppLogger
import com.ixrevan.sns.internal.log.e
import com.ixrevan.sns.internal.log.logTag

internal class AcceptAgreementUseCase(
    private val commonRepository: CommonRepository,
    private val dynamicRepository: DynamicRepository
) {

    /**
     * Takes both repositories from the shared dependency container.
     */
    constructor(appDependencies: AppDependencies) : this(
        commonRepository = appDependencies.commonRepository,
        dynamicRepository = appDependencies.dynamicRepository
    )

    /**
     * forceSubmit defaults to true, so callers that omit it always submit; only with false and a
     * non-null agreement is the submission call skipped.
     */
    suspend operator fun invoke(
        applicantDataSource: ApplicantDataSource,
        addressSubmission: AddressSubmission,
        acceptAgreementRequest: RemoteDocumentMetadata,
        forceSubmit: Boolean = true
    ): Result<Unit> = try {
        // An already stored agreement is reused unless a new submission is forced
        val address = if (addressSubmission.agreement == null || forceSubmit) {
            applicantDataSource.submitDocument(acceptAgreementRequest)
        } else {
            addressSubmission
        }
        // Runs on both branches, so the address is stored again even when nothing was submitted;
        // if it throws, any submission above has already gone out.
        dynamicRepository.updateAddress(address)
        Result.success(Unit)
    } catch (e: Exception) {
        SNSAppLogger.e(tag = this.logTag, message = "Error during agreement acceptance", error = e)
        Result.failure(commonRepository.mapErrorIfNeeded(e))
    }

}
