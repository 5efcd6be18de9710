/*
 * Updates the current applicant in two submissions: non-core form fields go through
 * submitFormFields, then country, document type and the merged custom fields go through
 * submitFormAnswers, whose result is returned. Both calls use the applicant id from a fresh
 * fetchApplicantData, and that same fetched applicant supplies the addresses and custom fields the
 * submitted values are merged with. Failures at any step come back as Result2.Error rather than
 * being thrown.
 */
package com.ixrevan.sns.internal.features.domain.appdata

import com.ixrevan.sns.internal.core.domain.AppDependencies
import com.ixrevan.sns.internal.core.domain.base.BaseUseCase2
import com.ixrevan.sns.internal.features.data.model.common.AddressSubmission
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.Result2
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteField
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantUploadRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

internal class ApplicantDataUseCase(
    commonRepository: CommonRepository,
    private val applicantRepository: ApplicantUploadRepository,
    private val dynamicRepository: DynamicRepository,
) : BaseUseCase2<ApplicantDataUseCase.Params, AddressSubmission?>(commonRepository) {

    constructor(deps: AppDependencies) : this(
        commonRepository = deps.commonRepository,
        applicantRepository = deps.applicantUploadRepository,
        dynamicRepository = deps.dynamicRepository,
    )

    data class Params(
        val fields: Map<String, Any?>,
        val unsetFields: List<String?>?,
        val customFields: List<RemoteField>,
        val unsetCoreFields: List<String?>?,
    )

    /**
     * A null params fails the !! check, and that exception, like any thrown by the repositories or
     * the casts, is caught and wrapped in Result2.Error.
     */
    override suspend operator fun invoke(params: Params?): Result2<AddressSubmission?> {
        return try {
            Result2.Success(updateApplicant(params!!))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    private suspend fun updateApplicant(params: Params): AddressSubmission? {
        val dynamicApplicant = dynamicRepository.fetchApplicantData()
        val applicantId = dynamicApplicant.applicantId

        // Keeps only the keys that FieldName.isFieldName rejects; the copy is mutable so the
        // addresses entry can be replaced below.
        val excludedKeys = params.fields.filterKeys { !FieldName.isFieldName(it) }.toMutableMap()

        // only the first submitted address is sent, the remaining ones are taken from the current applicant
        (excludedKeys["addresses"] as? List<*>)
            ?.filterIsInstance<Map<*, *>>()
            ?.firstOrNull()
            ?.let { firstAddress ->
                val payloadAddresses = mutableListOf<Any?>()
                // For example, submitted addresses [A, B] with current [X, Y, Z] give [A, Y, Z];
                // with no current addresses the payload is just [A].
                payloadAddresses.add(firstAddress)
                dynamicApplicant
                    .addressInfo
                    ?.addresses
                    ?.let { addressList ->
                        payloadAddresses.addAll(addressList.drop(1))
                    }
                excludedKeys["addresses"] = payloadAddresses
            }

        // Runs before the answers submission, so if this call throws, submitFormAnswers is never
        // called.
        applicantRepository.submitFormFields(applicantId, excludedKeys, params.unsetFields)

        val customFields = mutableMapOf<String?, String?>()
        dynamicApplicant.customFields?.forEach {
            customFields[it.key] = it.value
        }
        // Submitted values override existing ones with the same key; entries with a null key are
        // skipped.
        params.customFields.forEach {
            it.key?.let { key -> customFields[key] = it.value }
        }
        // A non-String value here throws on the cast, which ends in Result2.Error.
        val countryCode = params.fields[FieldName.country.key()] as String?
        val documentType = params.fields[FieldName.documentType.key()] as String?
        // submitting applicant data
        return applicantRepository.submitFormAnswers(
            applicantId,
            countryCode,
            documentType,
            customFields.map { RemoteField(it.key, it.value) }.toList(),
            params.unsetCoreFields,
        )
    }
}
