package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.AppDependencies
import com.ixrevan.sns.internal.core.domain.base.BaseUseCase
import com.ixrevan.sns.internal.features.data.model.common.DocumentCatalogItem
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

/**
 * Use case for loading available country documents for the selected country/document type.
 *
 * Reads the appConfig for country documents and filters by the user's selected document types.
 * If a selected country key is provided, validates it against settings.countries before use.
 */
internal class CountryDocumentsUseCase(
    private val repository: DynamicRepository,
) : BaseUseCase<CountryDocumentsUseCase.Result, CountryDocumentsUseCase.DocumentSelection>() {

    /**
     * Secondary constructor for callers that hold only AppDependencies; it takes the dynamic
     * repository from them.
     */
    constructor(appDependencies: AppDependencies) : this(appDependencies.getDynamicRepository())

    /**
     * The selected document/country user intent.
     */
    class DocumentSelection(
        val country: String?,
        val documentType: String?,
    )

    /**
     * Loads available documents for the given selection.
     *
     * @param documentSelection The selected document/country user intent.
     * @return A result with the current selected country (or null if invalid) and available documents.
     */
    override suspend fun loadCountryDocuments(
        documentSelection: DocumentSelection,
    ): Result {
        // Uses getAppConfig, while the sideness resolver reads only the cached config.
        val appConfig = repository.getAppConfig()
        val documentsByCountry = appConfig.documentsByCountry

        // Validate the country key against settings.countries.
        val validCountryKey = documentSelection.country?.takeIf { key ->
            appConfig.settings?.get("countries")
                ?.let { it as? Map<*, *> }
                ?.mapNotNull { (k, v) ->
                    val key = k as? String
                    // Entries whose key or value is not a String are dropped, so a country mapped
                    // to a non-String value counts as unknown.
                    val value = v as? String
                    // An empty or absent countries map rejects every key, so the country becomes
                    // null and the document list becomes empty.
                    if (key != null && value != null) key to value else null
                }
                ?.takeIf { it.isNotEmpty() }
                ?.toMap()
                ?.containsKey(key)
                ?: false
        }

        // Get user-selected document type IDs from the new document collection.
        val addressSubmission = repository.getAddressSubmission()
        // With no document type, or no items for it, the selection is empty and the intersection
        // below returns no documents.
        val selectedDocTypes = documentSelection.documentType
            ?.let { addressSubmission.getDocumentItems(documentType = DocumentType(it))?.map { it.getType() }?.toSet() ?: emptySet() }
            ?: emptySet()

        // Filter: intersect all country document type keys with user's selections.
        val availableDocuments = validCountryKey
            ?.let { documentsByCountry?.get(it) as? Map<*, *> }
            ?.keys
            ?.filterIsInstance<String>()
            ?.intersect(selectedDocTypes)
            ?.map { DocumentCatalogItem.DocumentCatalogItemFactory.create(it) }
            ?: emptyList()

        // currentCountryKey is null whenever the requested country failed validation, even if one
        // was given.
        return Result(
            currentCountryKey = validCountryKey,
            documents = availableDocuments,
        )
    }

    /**
     * Result of loading country documents.
     */
    data class Result(
        val currentCountryKey: String?,
        val documents: List<DocumentCatalogItem>,
    )
}
