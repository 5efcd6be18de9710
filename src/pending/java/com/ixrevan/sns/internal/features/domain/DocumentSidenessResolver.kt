package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.presentation.camera.photo.document.DocumentCaptureLogger
import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel.DocumentSideness

/**
 * Resolves whether a document is single- or double-sided from the per-country
 * document settings of the cached app config.
 */
internal class DocumentSidenessResolver(
    private val repository: DynamicRepository,
    private val sidenessSource: IdDocTypeResolver,
) {
    /**
     * Resolves whether the document type chosen by the user is single- or double-sided.
     *
     * Looks up documentsByCountry[currentCountryKey][flagName]["doubleSided"] when [flagName] is given,
     * otherwise checks every id doc type of [document] via [collectDoubleSided].
     * Without a country key and a flag name the result is [DocumentSideness.UNKNOWN].
     *
     * @param document the document being captured.
     * @param currentCountryKey the selected country key, or null.
     * @param flagName optional document type to read the flag of directly.
     */
    suspend fun resolveSideness(
        document: Document,
        currentCountryKey: String?,
        flagName: String? = null,
    ): DocumentSideness {
        DocumentCaptureLogger.log("DocCapture", "resolveDocumentSideness for $currentCountryKey and $flagName")
        // A missing country key, a missing cached config or a country entry that is not a map all
        // leave this null, and every flag lookup then yields null.
        val canonicalThresholds =
            currentCountryKey?.let { key ->
                repository.getCachedAppConfig()?.documentsByCountry?.valueAt(listOf(key)) as? Map<*, *>
            }
        val doubleSided: Boolean? =
            if (flagName != null) {
                // An explicit flag name wins over the country key, so only that one type's flag is
                // read, never the country's full type list.
                findBooleanFlag(canonicalThresholds, flagName)
            } else if (currentCountryKey != null) {
                collectDoubleSided(document, currentCountryKey, canonicalThresholds)
            } else {
                null
            }
        return when (doubleSided) {
            true -> DocumentSideness.DOUBLE
            false -> DocumentSideness.SINGLE
            null -> DocumentSideness.UNKNOWN
        }
    }

    /**
     * Reads the flag of every id doc type of [document] in [countryKey]; returns it only when all of them agree.
     */
    private suspend fun collectDoubleSided(
        document: Document,
        countryKey: String,
        canonicalThresholds: Map<*, *>?,
    ): Boolean? {
        // Types with a missing or non-Boolean flag map to null, so {true, null} has two members
        // and gives null; an empty type list also gives null.
        return sidenessSource.getIdDocTypesForCountry2(document, countryKey).map { idDocType ->
            findBooleanFlag(canonicalThresholds, idDocType)
        }.toSet().takeIf { it.size == 1 }?.firstOrNull()
    }

    private fun findBooleanFlag(
        canonicalThresholds: Map<*, *>?,
        flagName: String,
    ): Boolean? {
        if (canonicalThresholds == null) {
            return null
        }
        // A non-Boolean value such as the string "true" is treated as absent rather than coerced.
        return canonicalThresholds.valueAt(sidenessPath(flagName)) as? Boolean
    }

    /**
     * Builds the path to the sideness flag of a document type: [flagName] → "doubleSided".
     */
    private fun sidenessPath(flagName: String): List<String> {
        return listOf(flagName, "doubleSided")
    }

    /**
     * Walks nested maps by path; returns null as soon as a key is absent or a value is not a Map.
     *
     * @param path List of keys to traverse.
     * @return The value at the path, or null if not found.
     */
    private fun Map<*, *>.valueAt(path: List<String>): Any? {
        var current: Any? = this
        // For the path ["ID_CARD", "doubleSided"] only "ID_CARD" is walked here; the last key is
        // read below, so a stored null there still returns null.
        for (key in path.dropLast(1)) {
            current =
                (current as? Map<*, *>)?.get(key)
                    ?: return null
        }
        return (current as? Map<*, *>)?.get(path.last())
    }
}
