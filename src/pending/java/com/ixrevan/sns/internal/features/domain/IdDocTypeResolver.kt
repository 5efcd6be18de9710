package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.log.AppLoggers
import com.ixrevan.sns.internal.log.LogTag
import com.ixrevan.sns.internal.log.LoggerType

internal class IdDocTypeResolver(
    private val dynamicRepository: DynamicRepository,
) {

    /**
     * Intersect available `idDocTypes` with `docTypesByCountry` - only common values are relevant
     */
    suspend fun getIdDocTypesForCountry2(documentType: Document, countryCode: String): List<String> {
        // Without a submission there is nothing to intersect, so callers get an empty list rather
        // than an error.
        val addSubmission = dynamicRepository.fetchSubmission().successValue
        if (addSubmission == null) {
            AppLoggers.forTypes(LoggerType.KIBANA).e(LogTag.of(this), "getIdDocTypesForCountry(), applicant is null")
            return emptyList()
        }

        // Intersect submission's `idDocTypes` and appConfig `docTypesByCountry` - only common values are relevant
        // and fallback to initial idDocTypes if intersection is empty
        val idDocTypes = addSubmission.docTypes(documentType.type).map { it.idDocType }.toList()
        // A country entry that is missing or not a map gives null here, which leads to the
        // unfiltered idDocTypes below.
        val docTypesByCountryIterable = dynamicRepository.getAppConfig()?.docTypesByCountry?.get(countryCode) as? Map<String, *>
        val actualIdDocTypes = docTypesByCountryIterable?.keys?.intersect(idDocTypes)
        // An empty intersection returns the submission's idDocTypes, so the list is only narrowed
        // when at least one type matches.
        return if (actualIdDocTypes.isNullOrEmpty()) idDocTypes else actualIdDocTypes.toList()
    }
}
