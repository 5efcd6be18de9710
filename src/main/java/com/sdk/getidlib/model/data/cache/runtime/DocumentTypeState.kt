/*
 * Holds the document capture choices for a session: the selected country and document,
 * composition, gallery flags and image metadata, front and back ids, required fields and the
 * acceptable document maps. The private default helpers build new objects on each call, so the
 * initializers and each clean get separate instances instead of sharing one. clean resets only
 * part of the state.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.model.entity.documents.FromGallery
import com.sdk.getidlib.model.entity.documents.ImagesMataData
import com.sdk.getidlib.presentation.features.photo_document.DocumentState

class DocumentTypeState {


    /**
     * Leaves defaultFrameShape, numberOfValidationRetries, allowDocumentPhotosFromGallery, isRTL
     * and mrzRecord unchanged, so those keep earlier values across a reset.
     */
    fun clean() {
        country = defaultCountry()
        document = defaultDocument()
        composition = DocumentState.SINGLE
        fromGallery = defaultFromGallery()
        imagesMataData = defaultImagesMataData()
        isShowGuideline = true
        frontId = null
        backId = null
        isPrefillRequire = false
        isConsentHintRequired = false
        requiredFields = emptyList()
        acceptableDocumentsFromClient = null
        filteredAcceptableDocuments = emptyMap()
        useAutoCapture = true
    }

    private fun defaultCountry(): Country = Country(String.getEmpty(), emptyList())

    private fun defaultDocument(): Document = Document()

    private fun defaultFromGallery(): FromGallery = FromGallery(false, false)

    private fun defaultImagesMataData(): ImagesMataData = ImagesMataData(null, null)


    /**
     * Initializers run top to bottom at construction; the default helpers above read no
     * properties, so calling them here does not depend on declaration order.
     */
    var country: Country = defaultCountry()
    var document: Document = defaultDocument()
    var composition: DocumentState = DocumentState.SINGLE
    var fromGallery: FromGallery = defaultFromGallery()
    var imagesMataData: ImagesMataData = defaultImagesMataData()
    var defaultFrameShape: String? = null
    var numberOfValidationRetries: Int = 3
    var isShowGuideline: Boolean = true
    var frontId: String? = null
    var backId: String? = null
    var isPrefillRequire: Boolean = false
    var isConsentHintRequired: Boolean = false
    var requiredFields: List<String> = emptyList()
    /**
     * Reset to null by clean, while filteredAcceptableDocuments resets to an empty map.
     */
    var acceptableDocumentsFromClient: Map<String, List<String>>? = null
    var filteredAcceptableDocuments: Map<String, Country> = emptyMap()
    var allowDocumentPhotosFromGallery: Boolean = false
    var isRTL = false
    var useAutoCapture = true
    var mrzRecord: String = String.getEmpty()
}
