/*
 * Declares the contract the document-capture flow uses to read and change the chosen country and
 * document, the captured front and back images with their metadata, gallery flags, retry counters
 * and configuration flags, and to upload the captured images. Images are stored through the
 * setters first, and sendDocument then uploads whatever front and back files are stored at that
 * moment.
 */
package com.sdk.getidlib.model.data.repository.document_type

import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.documents.FromGallery
import com.sdk.getidlib.model.entity.documents.ImagesMataData
import com.sdk.getidlib.model.entity.documents.MetaData
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import java.io.File
import retrofit2.Response

interface DocumentTypeRepository {
    fun getIsRTL(): Boolean
    fun setIsRTL(isRTL: Boolean)
    var composition: DocumentState
    val country: Country
    val defaultComposition: DocumentState
    fun getIsConsentHintRequired(): Boolean
    fun setConsentHintRequired(isConsentHintRequired: Boolean)
    fun getIsPrefillRequired(): Boolean
    fun setPrefillRequired(isPrefillRequired: Boolean)
    var defaultFrameShape: String?

    var useDocumentAutoCapture: Boolean

    val acceptableDocuments: Map<String, Country>

    /**
     * In the implementation this matches on the document title and throws NoSuchElementException
     * when no entry in documents matches, including when the list is empty.
     */
    fun getDocumentByName(document: String): Document
    val document: Document
    val fromGallery: FromGallery
    val allowDocumentPhotosFromGallery: Boolean
    val fullName: String
    val frontPath: String?
    val frontPreviewPath: String?
    val backPath: String?
    val backPreviewPath: String?
    fun saveMrzRecord(mrz: String?)
    val mrzRecord: String?
    val tries: Int
    val imagesMetaData: ImagesMataData
    var requiredFields: List<String>
    var frontId: String?
    var backId: String?
    var documents: ArrayList<Document>

    val numberOfValidationRetries: Int

    /**
     * The default values are declared here on the interface and overrides cannot redeclare them,
     * so callers can pass only the image file and leave the preview and metadata null.
     */
    fun setFrontImage(front: File, frontPreview: File? = null, metaData: MetaData? = null)
    fun setBackImage(back: File, backPreview: File? = null, metaData: MetaData? = null)
    fun onUpdateCountry(country: Country)
    fun onUpdateDocument(document: Document)
    fun setIsFrontPhotoFromGallery(frontPhotoFromGallery: Boolean)
    fun setIsBackPhotoFromGallery(backPhotoFromGallery: Boolean)
    fun saveAllowDocumentPhotosFromGallery(isAllow: Boolean)
    fun incrementTries()
    fun resetTries()
    fun clearFront()
    fun clearBack()
    fun setNameField(name: String, fieldName: String?)
    fun setNumberOrValidationRetries(numberOfValidationRetries: Int?)
    /**
     * Suspends, so it must be called from a coroutine; returning a Retrofit Response means non-2xx
     * statuses arrive as a value to inspect rather than as an exception.
     */
    suspend fun sendDocument(): Response<DocumentData>

    /**
     * In the implementation the client map is applied here and then cleared, so
     * setAcceptableDocumentsFromClient has to be called before this for the client list to take
     * effect.
     */
    fun setAcceptableDocumentsFromServer(
        acceptableDocuments: Map<String, Country>
    )

    fun setAcceptableDocumentsFromClient(acceptableDocuments: Map<String, List<String>>?)

    var isShowGuideline: Boolean
}
