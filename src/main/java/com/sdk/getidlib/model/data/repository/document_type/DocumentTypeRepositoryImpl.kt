/*
 * Implements the repository mostly by delegating to the shared DocumentTypeState, PhotoState and
 * UserDataState objects, so any other code holding the same state objects sees the same values.
 * The image paths, preview paths, tries counter and documents list live only in this instance.
 * Setting a side's image records its path, file and metadata together, and clearing that side
 * resets all of them. sendDocument uploads whatever files PhotoState holds at call time.
 */
package com.sdk.getidlib.model.data.repository.document_type

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.internal.AcceptableDocumentsFilter
import com.sdk.getidlib.model.data.cache.runtime.DocumentTypeState
import com.sdk.getidlib.model.data.cache.runtime.PhotoState
import com.sdk.getidlib.model.data.cache.runtime.UserDataState
import com.sdk.getidlib.model.entity.countries.Country
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.documents.FromGallery
import com.sdk.getidlib.model.entity.documents.ImagesMataData
import com.sdk.getidlib.model.entity.documents.MetaData
import com.sdk.getidlib.presentation.features.document_type.DocumentConverter
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

internal class DocumentTypeRepositoryImpl(
    private val documentTypeState: DocumentTypeState,
    private val photoState: PhotoState,
    private val userDataState: UserDataState,
    private val networkComponent: NetworkComponent
) : DocumentTypeRepository {

    /**
     * The tries counter is a plain field of this instance and is not stored in documentTypeState.
     */
    override fun incrementTries() {
        tries++
    }

    override fun resetTries() {
        tries = 0
    }

    override var composition: DocumentState
        get() = documentTypeState.composition
        set(value) {
            documentTypeState.composition = value
        }

    override val acceptableDocuments: Map<String, Country>
        get() = documentTypeState.filteredAcceptableDocuments

    override fun getIsConsentHintRequired(): Boolean = documentTypeState.isConsentHintRequired

    override fun setConsentHintRequired(isConsentHintRequired: Boolean) {
        documentTypeState.isConsentHintRequired = isConsentHintRequired
    }

    override var useDocumentAutoCapture: Boolean
        get() = documentTypeState.useAutoCapture
        set(value) {
            documentTypeState.useAutoCapture = value
        }

    override fun getIsPrefillRequired(): Boolean = documentTypeState.isPrefillRequire

    override fun setPrefillRequired(isPrefillRequired: Boolean) {
        documentTypeState.isPrefillRequire = isPrefillRequired
    }

    override fun getIsRTL(): Boolean = documentTypeState.isRTL

    override fun setIsRTL(isRTL: Boolean) {
        documentTypeState.isRTL = isRTL
    }

    /**
     * Uses first, so it throws NoSuchElementException if no title matches. The match is on title,
     * not on name.
     */
    override fun getDocumentByName(document: String): Document =
        documents.first { it.title == document }

    /**
     * Recomputed on every read from the current country and document in documentTypeState, so it
     * changes after onUpdateCountry or onUpdateDocument.
     */
    override val defaultComposition: DocumentState
        get() = DocumentConverter.getDocumentComposition(country, document.name)

    override val allowDocumentPhotosFromGallery: Boolean
        get() = documentTypeState.allowDocumentPhotosFromGallery

    override fun saveAllowDocumentPhotosFromGallery(isAllow: Boolean) {
        documentTypeState.allowDocumentPhotosFromGallery = isAllow
    }

    override val fullName: String
        get() = userDataState.fullFormatedName

    override var defaultFrameShape: String?
        get() = documentTypeState.defaultFrameShape
        set(value) {
            documentTypeState.defaultFrameShape = value
        }

    override val frontPath: String?
        get() = frontPathMutable

    override val frontPreviewPath: String?
        get() = frontPreviewPathMutable

    override val backPath: String?
        get() = backPathMutable

    override val backPreviewPath: String?
        get() = backPreviewPathMutable

    override val fromGallery: FromGallery
        get() = documentTypeState.fromGallery

    override fun saveMrzRecord(mrz: String?) {
        // A null argument is stored as an empty string, so after saveMrzRecord(null) mrzRecord
        // reads back "" rather than null.
        documentTypeState.mrzRecord = mrz.orEmpty()
    }

    override val mrzRecord: String?
        get() = documentTypeState.mrzRecord

    /**
     * Starts at 0 for each instance, and the private setter means only incrementTries and
     * resetTries change it.
     */
    override var tries: Int = 0
        private set

    override val imagesMetaData: ImagesMataData
        get() = documentTypeState.imagesMataData

    override var requiredFields: List<String>
        get() = documentTypeState.requiredFields
        set(value) {
            documentTypeState.requiredFields = value
        }

    override var frontId: String?
        get() = documentTypeState.frontId
        set(value) {
            documentTypeState.frontId = value
        }

    override var backId: String?
        get() = documentTypeState.backId
        set(value) {
            documentTypeState.backId = value
        }

    /**
     * Kept in this instance rather than in documentTypeState. getDocumentByName searches only this
     * list.
     */
    override var documents: ArrayList<Document> = arrayListOf()

    override val numberOfValidationRetries: Int
        get() = documentTypeState.numberOfValidationRetries

    /**
     * Named-argument calls resolve against the declared type, so calls through the interface use
     * metaData and calls through this class use imageMetaData.
     */
    override fun setFrontImage(front: File, frontPreview: File?, imageMetaData: MetaData?) {
        frontPathMutable = front.path
        // The preview path is overwritten only when a preview is passed, so a call with a null
        // preview keeps the previous preview path until clearFront.
        frontPreview?.let { frontPreviewPathMutable = frontPreview.path }
        photoState.frontDocumentMedia = front
        // Metadata, unlike the preview, is always overwritten, even with null.
        documentTypeState.imagesMataData.front = imageMetaData
    }

    override fun setBackImage(back: File, backPreview: File?, imageMetaData: MetaData?) {
        backPathMutable = back.path
        // Same rule as the front side: a null backPreview leaves the earlier back preview path in
        // place.
        backPreview?.let { backPreviewPathMutable = backPreview.path }
        photoState.backDocumentMedia = back
        documentTypeState.imagesMataData.back = imageMetaData
    }

    override fun onUpdateCountry(country: Country) {
        documentTypeState.country = country
    }

    override fun onUpdateDocument(document: Document) {
        documentTypeState.document = document
    }

    override fun setIsFrontPhotoFromGallery(frontPhotoFromGallery: Boolean) {
        // Rebuilds FromGallery while copying the current back flag, so setting the front flag
        // never changes the back flag.
        documentTypeState.fromGallery =
            FromGallery(
                front = frontPhotoFromGallery,
                back = documentTypeState.fromGallery.back
            )
    }

    override fun setIsBackPhotoFromGallery(backPhotoFromGallery: Boolean) {
        documentTypeState.fromGallery =
            FromGallery(front = documentTypeState.fromGallery.front, back = backPhotoFromGallery)
    }

    /**
     * Resets every piece that setFrontImage writes, plus frontId. With frontDocumentMedia null,
     * sendDocument then sends no front part.
     */
    override fun clearFront() {
        photoState.frontDocumentMedia = null
        frontPathMutable = null
        frontPreviewPathMutable = null
        // Goes through the frontId setter, so the null is written into documentTypeState.
        frontId = null
        documentTypeState.imagesMataData.front = null
    }

    override fun clearBack() {
        photoState.backDocumentMedia = null
        backPathMutable = null
        backPreviewPathMutable = null
        backId = null
        documentTypeState.imagesMataData.back = null
    }

    override fun setNameField(name: String, fieldName: String?) {
        userDataState.setNameField(name, fieldName)
    }

    /**
     * Null or 0 becomes the default, so null and 0 both give 5 while 3 stays 3. Any other value,
     * including a negative one, is stored as given.
     */
    override fun setNumberOrValidationRetries(numberOfValidationRetries: Int?) {
        documentTypeState.numberOfValidationRetries = when {
            numberOfValidationRetries == null || numberOfValidationRetries == 0 -> DEFAULT_NUMBER_OR_VALIDATION_RETRIES
            else -> numberOfValidationRetries
        }
    }

    override fun setAcceptableDocumentsFromServer(
        acceptableDocuments: Map<String, Country>
    ) {
        // Filters the server map by the stored client map. A null result becomes an empty map, so
        // acceptableDocuments never returns null.
        documentTypeState.filteredAcceptableDocuments = AcceptableDocumentsFilter().filter(
            acceptableDocuments, acceptableByClient = documentTypeState.acceptableDocumentsFromClient
        ) ?: emptyMap()
        // The client map is used once. A later server update filters with null unless
        // setAcceptableDocumentsFromClient is called again first.
        documentTypeState.acceptableDocumentsFromClient = null
    }

    override fun setAcceptableDocumentsFromClient(
        acceptableDocuments: Map<String, List<String>>?
    ) {
        documentTypeState.acceptableDocumentsFromClient = acceptableDocuments
    }

    override var isShowGuideline: Boolean
        get() = documentTypeState.isShowGuideline
        set(value) {
            documentTypeState.isShowGuideline = value
        }

    override val country: Country get() = documentTypeState.country

    override val document: Document get() = documentTypeState.document

    /**
     * A part is built only for a side whose file is present. A missing side is passed to the
     * service as a null part.
     */
    override suspend fun sendDocument(): Response<DocumentData> {
        val frontData = photoState.frontDocumentMedia?.run {
            MultipartBody.Part.createFormData(
                "FRONT".lowercase(),
                "blob",
                asRequestBody("image/jpeg".toMediaTypeOrNull())
            )
        }
        val backData = photoState.backDocumentMedia?.run {
            MultipartBody.Part.createFormData(
                "BACK".lowercase(),
                "blob",
                asRequestBody("image/jpeg".toMediaTypeOrNull())
            )
        }

        // A failed connection surfaces as an exception from this suspend call, while HTTP error
        // statuses come back inside the Response.
        return networkComponent.appService().sendDocumentPhoto(frontData, backData)
    }

    /**
     * Applied by setNumberOrValidationRetries when it receives null or 0.
     */
    private val DEFAULT_NUMBER_OR_VALIDATION_RETRIES = 5

    /**
     * Backing fields for the read-only path properties. Only setFrontImage and clearFront write
     * the front ones.
     */
    private var frontPathMutable: String? = null
    private var frontPreviewPathMutable: String? = null

    /**
     * Only setBackImage and clearBack write these, and a back preview path survives a setBackImage
     * call that passes no preview.
     */
    private var backPathMutable: String? = null
    private var backPreviewPathMutable: String? = null
}
