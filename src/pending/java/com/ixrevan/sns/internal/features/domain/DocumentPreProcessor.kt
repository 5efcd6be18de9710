/*
 * Builds the starting list of step numbers for a document flow. `run` loads the address submission
 * and documents from `dynamicRepository`, resolves a country, then deletes the applicant steps
 * recorded on the document whose type matches the params. It then hands off to a subclass's
 * `fetchStep`, or to `fetchStepFallback` when `params.cached` is true. Every exception in `run` is
 * turned into a `Result2.Failure` through `onError`.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.base.BaseUseCase2
import com.ixrevan.sns.internal.features.data.model.common.AddressSubmission
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DocumentsResponse
import com.ixrevan.sns.internal.features.data.model.common.Result2
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataSource
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository
import com.ixrevan.sns.internal.log.AppLoggers
import com.ixrevan.sns.internal.log.LogTag

internal abstract class DocumentPreProcessor(
    commonRepository: CommonRepository,
    val applicantRepository: ApplicantDataSource,
    protected val settingsRepository: SettingsRepository,
    protected val dynamicRepository: DynamicRepository,
) : BaseUseCase2<List<Int>, DocumentPreProcessor.PreProcessParams>(commonRepository) {

    /**
     * Only the first document whose type matches is used. If none matches, or it has no result,
     * nothing is deleted. Errors here are logged and swallowed, so `run` goes on to fetch steps
     * anyway.
     */
    open suspend fun preProcessDocuments(documents: List<Document>, params: PreProcessParams) {
        runCatching<Unit> {
            val document = documents.firstOrNull { it.type == params.document.type }
            val steps = document?.result?.items.orEmpty()
            steps.forEach {
                applicantRepository.deleteStep(it)
            }
        }.onFailure { exception ->
            AppLoggers.error(LogTag.from(this), "Pre process error", exception)
        }
    }

    override suspend fun run(params: PreProcessParams): Result2<List<Int>> {
        try {
            // A wrong type throws `ClassCastException`, which the catch below turns into a
            // `Failure`, just like a failed `getOrThrow`.
            val address = dynamicRepository.getAddressSubmission() as AddressSubmission
            val documentsResponse = dynamicRepository.getDocuments(true).getOrThrow()
            val documents = (documentsResponse as DocumentsResponse).items

            // Falls back to the first document with a country, then the address country.
            val country: String = params.country ?: run {
                // `isNullOrEmpty` skips documents whose country is an empty string, not only null
                // ones.
                val country: String? = documents.firstOrNull { !it.country.isNullOrEmpty() }?.country
                return@run country ?: address.country ?: "ATA"
            }

            // Runs after the country is resolved and before either fetch, so the matching steps
            // are deleted before new ones are chosen.
            preProcessDocuments(documents, params)

            val startFrom = if (params.cached) {
                fetchStepFallback(params, address, country)
            } else {
                fetchStep(params, address, country)
            }
            return Result2.Success(startFrom)
        } catch (e: Exception) {
            return Result2.Failure(onError(e))
        }
    }

    abstract suspend fun fetchStep(
        params: PreProcessParams,
        address: AddressSubmission,
        country: String,
    ): List<Int>

    abstract suspend fun fetchStepFallback(
        params: PreProcessParams,
        address: AddressSubmission,
        defaultCountry: String,
    ): List<Int>

    /**
     * A non-null `country` skips all fallbacks.
     */
    abstract class PreProcessParams(
        val document: Document,
        val country: String? = null,
        val cached: Boolean = false,
    )

}
