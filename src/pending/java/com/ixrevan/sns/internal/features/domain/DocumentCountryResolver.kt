/*
 * Picks a country key, an id doc type and a document sideness for document capture. When the app
 * config lists exactly one country, its id doc types come from IdDocTypeResolver, and a single
 * type yields an immediate result with that type's own sideness. Otherwise the country is that
 * single key, or else the preselected key, the first non-blank config key or a literal fallback.
 * It is then paired with the first id doc type available there.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DocumentCatalogItem
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.presentation.camera.photo.document.DocumentCaptureLogger
import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel.DocumentSideness

internal class DocumentCountryResolver(
    private val dynamicRepository: DynamicRepository,
    private val idDocTypeResolver: IdDocTypeResolver,
    private val docTypeRepository: DocumentSidenessResolver
) {

    suspend fun resolveCountryAndIdDocType(
        preselectedCountryKey: String?,
        documentType: Document,
    ): Result {
        DocumentCaptureLogger.log("DocCapture", "Try guess country and idDocType")
        var sideness = DocumentSideness.UNKNOWN
        val appConfig = dynamicRepository.getAppConfig()
        // Yields null unless docTypesByCountry has exactly one entry, so a config with two
        // countries goes to the fallback branch.
        val singleCountryKey = appConfig?.docTypesByCountry?.takeIf { it.size == 1 }?.keys?.firstOrNull()
        val candidate = if (singleCountryKey != null) {
            // Grab available id_doc_types and check in case there's only one idDocType
            val docTypes = idDocTypeResolver.getIdDocTypesForCountry2(documentType, singleCountryKey)
            if (docTypes.size == 1) {
                val idDocType = docTypes.first()
                val docTypeSideness =
                    docTypeRepository.resolveSideness(documentType, singleCountryKey, idDocType)
                return Result(singleCountryKey, idDocType, docTypeSideness)
            } else {
                // With several or no types, sideness is resolved for the country alone and the
                // type is chosen below.
                sideness = docTypeRepository.resolveSideness(documentType, singleCountryKey)
            }
            singleCountryKey
        } else {
            // Fall back to a fixed country key when nothing else is known
            preselectedCountryKey ?: appConfig?.docTypesByCountry?.keys?.firstOrNull()?.takeIf { it.isNotBlank() } ?: "ATA"
        }
        val firstIdDocType =
            idDocTypeResolver.getIdDocTypesForCountry2(documentType, candidate).firstOrNull()
                ?: DocumentCatalogItem.Default.idDocType
        // In the fallback branch, sideness stays UNKNOWN.
        return Result(candidate, firstIdDocType, sideness)
    }

    data class Result(
                        val countryKey: String,
                        val idDocType: String,
                        val sideness: DocumentSideness)
}
