/*
 * Turns the server's verdict on an uploaded document photo into screen actions. processConclusion
 * updates the composition, then picks a branch by conclusion. It either proceeds, or shows an
 * error and clears unaccepted sides, or lets the user continue once enough retries are counted.
 * Subclasses supply the hooks for previews, missing sides, the next step and continue mode, so
 * control passes back and forth between the two classes. Shared state is the repository's
 * composition and tries counter, docTypeSingle (mirroring the composition) and context, which must
 * be set before any image path is built.
 */
package com.sdk.getidlib.presentation.features.photo_document

import android.content.Context
import android.graphics.Bitmap

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.FileEncodeUtils
import com.sdk.getidlib.helpers.ValidationHelper
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.internal.AcceptableDocumentsFilter
import com.sdk.getidlib.internal.DocumentType
import com.sdk.getidlib.internal.UploadedDocument
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.documents.DocumentSidesConclusionEnum
import com.sdk.getidlib.model.entity.documents.Field
import com.sdk.getidlib.model.entity.documents.Mask
import com.sdk.getidlib.model.entity.documents.PhotoIssues
import com.sdk.getidlib.presentation.features.document_type.DocumentConverter
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentShowErrorHelper
import com.sdk.getidlib.ui.features.photo_document.model.PhotoDocumentErrorUiModel
import com.sdk.getidlib.utils.FieldTranslationHelper

import java.io.File
import java.util.Locale

private const val REQUIRED_FIELD_SIGNATURE = "signature"

abstract class PhotoDocumentAnalyzerPresenter<T>(
    val documentTypeRepository: DocumentTypeRepository,
    val formRepository: FormRepository,
    val setupRepository: SetupRepository
) : BasePresenterImpl<T>() where
T : PhotoDocumentShowErrorHelper.View {

    // lateinit: calling any image path helper before a subclass assigns it throws
    // UninitializedPropertyAccessException.
    lateinit var context: Context
    // Holds the last response passed to processConclusion; reading it before the first call
    // throws.
    lateinit var currentResponseData: DocumentData
    // Read once from the repository at construction. After that, only the updateComposition
    // methods change it, writing the repository and this flag together.
    var docTypeSingle: Boolean = documentTypeRepository.composition == DocumentState.SINGLE

    // Checks the given country and document type against the repository's acceptable-documents
    // list and returns the filter's verdict.
    private fun checkUploadedDocument(countryCode: String?, documentType: DocumentType?): UploadedDocument.Conclusion {
        val checker = AcceptableDocumentsFilter()
        return checker.checkCountryDoc(
            countryCode,
            documentType,
            documentTypeRepository.acceptableDocuments
        )
    }


    // A null list gives an empty string. One code gives its translation alone. More codes give the
    // multiple-issues header, then each translation, each followed by a blank line. Example:
    // [blur, glare] becomes the header and colon, a blank line, the blur text, a blank line, the
    // glare text and a blank line.
    private fun getPhotoIssueErrorMessageForSide(side: List<String>?): String {
        var message = String.getEmpty()

        side ?: return message
        if (side.size == 1) { //Single error.
            message += getTranslatedPhotoIssueError(side[0])
        } else { //Multiple errors.
            val displayString = Localization.translation(TranslationKey.DOCUMENT_ERRORS_MULTIPLEISSUES)
            message += "$displayString:" + "\n\n"
            for (error in side) {
                message += getTranslatedPhotoIssueError(error) + "\n\n"
            }
        }
        return message
    }

    // Codes not listed map to an empty string. For a single code this leaves the message empty, so
    // getPhotoIssueMessage falls back to the no-document text.
    private fun getTranslatedPhotoIssueError(photoErrorMessage: String): String {
        return when (photoErrorMessage) {
            "document-border-is-out-of-frame" -> {
                Localization.translation(TranslationKey.DOCUMENT_ERRORS_OUTOFFRAME)
            }

            "document-is-close-to-borders" -> {
                Localization.translation(TranslationKey.DOCUMENT_ERRORS_CLOSETOBORDERS)
            }

            "blur" -> {
                Localization.translation(TranslationKey.DOCUMENT_ERRORS_BLUR)
            }

            "dark" -> {
                Localization.translation(TranslationKey.DOCUMENT_ERRORS_DARK)
            }

            "glare" -> {
                Localization.translation(TranslationKey.DOCUMENT_ERRORS_GLARE)
            }

            else -> {
                String.getEmpty()
            }
        }
    }

    /**
     * If error should be raised and not skipped, we interrupt further processing,
     * otherwise user may skip error and next step should be executed
     */
    private fun handleMissingDocumentSide(errorCall: () -> Boolean, responseData: DocumentData) {
        // Short-circuit: the side-missing hook runs only for an acceptable document, because
        // isDocumentAcceptable has already shown its own error otherwise. The next step is taken
        // with false only when the hook reports no error.
        if (isDocumentAcceptable(responseData) && !errorCall()) {
            proceedWithNextStep(responseData, false)
        }
    }

    private fun handleMissingFieldsError(responseData: DocumentData) {
        when {
            //Only the signature is missing: continue once the retries allow skipping.
            isSignatureTheOnlyMissingField(responseData) -> {
                view.showDocumentError(PhotoDocumentErrorUiModel.SignatureMissing)
                // The counting check adds one try on every signature-only result.
                if (isAllowedToSkip(true)) {
                    setContinueMode(true, responseData)
                } else {
                    docSidesConclusionOther()
                }
            }

            else -> {
                // Any other set of missing fields lists their translated names, then drops the
                // sides the server has not confirmed.
                showMissingFieldsError(responseData)
                docSidesConclusionOther()
            }
        }
    }

    // Always returns false, so isDocumentAcceptable reports the document as unacceptable after the
    // error is shown. The non-counting isAllowedToSkip() returns false, so docSidesConclusionOther
    // runs on each call.
    private fun handleUploadError(errorCall: () -> Unit): Boolean {
        errorCall()
        if (!isAllowedToSkip()) {
            docSidesConclusionOther()
        }
        return false
    }

    // The country is lowercased with Locale.ROOT before the check. Every conclusion other than the
    // two unacceptable ones counts as acceptable.
    private fun isDocumentAcceptable(responseData: DocumentData): Boolean {
        val conclusion = checkUploadedDocument(
            responseData.issuingCountry?.lowercase(Locale.ROOT),
            DocumentType.getDocumentType(responseData.documentType)
        )
        when (conclusion) {
            UploadedDocument.Conclusion.UNACCEPTABLE_DOCUMENT_TYPE -> {
                return handleUploadError { showUnacceptableDocType() }
            }

            UploadedDocument.Conclusion.UNACCEPTABLE_COUNTRY -> {
                return handleUploadError { showUnacceptableCountry() }
            }

            else -> {}
        }
        return true
    }

    private fun isPrefillRequired(): Boolean {
        return documentTypeRepository.getIsPrefillRequired()
    }

    // True only when exactly one field is missing and it is signature; a null list fails the size
    // check.
    private fun isSignatureTheOnlyMissingField(responseData: DocumentData) =
        responseData.missingRequiredFields?.size == 1 &&
                responseData.missingRequiredFields?.contains("signature") == true

    // Runs only when the repository asks for prefill. Dates, sex and nationality are written only
    // when ValidationHelper accepts them. Names also carry the field's mask, and unlisted field
    // types are ignored.
    private fun saveMrz(documentFields: List<Field>) {
        if (isPrefillRequired()) {
            for (field in documentFields) {
                when (field.fieldType) {
                    "first-name" -> setPrefillField(CategoryType.FIRST_NAME, field.content, field.mask)
                    "last-name" -> setPrefillField(CategoryType.LAST_NAME, field.content, field.mask)
                    "gender", "sex" -> {
                        if (ValidationHelper.isValidSex(field.content)) {
                            setPrefillField(CategoryType.SEX, field.content)
                        }
                    }

                    "date-of-birth" -> {
                        if (ValidationHelper.isValidDate(field.content)) {
                            setPrefillField(CategoryType.DATE_OF_BIRTH, field.content)
                        }
                    }

                    "nationality" ->
                        if (ValidationHelper.isValidCountry(field.content)) {
                            setPrefillField(CategoryType.NATIONALITY, field.content)
                        }

                    "document-number" -> setPrefillField(CategoryType.DOCUMENT_NUMBER, field.content)
                    "date-of-expiry" -> {
                        if (ValidationHelper.isValidDate(field.content)) {
                            setPrefillField(CategoryType.DATE_OF_EXPIRY, field.content)
                        }
                    }

                    "date-of-issue" -> {
                        if (ValidationHelper.isValidDate(field.content)) {
                            setPrefillField(CategoryType.DATE_OF_ISSUE, field.content)
                        }
                    }

                    "personal-number" -> setPrefillField(CategoryType.PERSONAL_NUMBER, field.content)
                    "address" -> setPrefillField(CategoryType.ADDRESS, field.content)
                }
            }
        }
    }

    // Fills every form field of the given category in all sections, but only those still empty. A
    // value already present, whether typed or from an earlier field, is kept. A null value is
    // stored as an empty string.
    private fun setPrefillField(
        categoryType: CategoryType,
        value: String?,
        mask: Mask? = null
    ) {
        for (formFieldsPrefillsSection in formRepository.formFields.values) {
            for (formField in formFieldsPrefillsSection.orEmpty()) {
                if (formField.category == categoryType && formField.value.isEmpty()) {
                    formField.value = value.orEmpty()
                    formField.mask = mask
                }
            }
        }
    }

    // Returns true when the user must retry, telling processConclusion to drop unaccepted sides,
    // and false once continue mode has been set.
    private fun showErrorAndSetUpContinueMode(
        showErrorCall: (() -> Unit)? = null,
        setUpContinueMode: () -> Unit
    ): Boolean {
        showErrorCall?.invoke()

        // This uses the counting form, so each call counts one attempt; continue mode is set once
        // the retry limit is reached.
        val allowedToSkip = isAllowedToSkip(true)
        if (allowedToSkip) setUpContinueMode()

        return !allowedToSkip
    }

    private fun showExpireError() {
        view.showExpiredError(isAllowedToSkip())
    }

    // Translates each missing field name for the list shown under the common missing-fields
    // message. A null list shows the message with no entries.
    private fun showMissingFieldsError(responseData: DocumentData) {
        val message = Localization.translation(TranslationKey.DOCUMENT_ERRORS_MISSINGREQUIREDFIELDS)
        val errors = mutableListOf<String>()
        responseData.missingRequiredFields?.forEach { field ->
            errors.add(FieldTranslationHelper.getTranslatedField(field))
        }
        view.showDocumentError(PhotoDocumentErrorUiModel.FieldsNotRecognised(message, errors))
    }

    private fun showMissingRequiredFieldsError() {
        showError("Error", "MISSING_REQUIRED_FIELDS")
    }

    // Border problems take priority: out-of-frame is checked first, then close-to-borders, each
    // with its own text. Every other list ends in DocumentNotIdentifiable, including an empty one
    // or one with only unknown codes.
    private fun showPhotoIssueError(errorFields: List<String>) {

        if (errorFields.contains("document-border-is-out-of-frame")) {
            view.showDocumentError(
                PhotoDocumentErrorUiModel.DocumentBordersTooClose(
                    Localization.translation(TranslationKey.DOCUMENT_ERRORS_OUTOFFRAME)
                )
            )
            return
        }

        if (errorFields.contains("document-is-close-to-borders")) {
            view.showDocumentError(
                PhotoDocumentErrorUiModel.DocumentBordersTooClose(
                    Localization.translation(TranslationKey.DOCUMENT_ERRORS_CLOSETOBORDERS)
                )
            )
            return
        }

        val blurryDocumentErrors = arrayOf("blur", "dark", "glare")
        errorFields.forEach { error ->
            if (blurryDocumentErrors.contains(error)) {
                view.showDocumentError(
                    PhotoDocumentErrorUiModel.DocumentNotIdentifiable
                )
                return
            }
        }

        view.showDocumentError(
            PhotoDocumentErrorUiModel.DocumentNotIdentifiable
        )
    }

    private fun showTooOldError(maxAge: Int?) {
        view.showTooOldError(maxAge, isAllowedToSkip())
    }

    private fun showTooYoungError(minAge: Int?) {
        view.showTooYoungError(minAge, isAllowedToSkip())
    }

    private fun showUnacceptableCountry() {
        view.showAcceptableCountryError(isAllowedToSkip())
    }

    private fun showUnacceptableDocType() {
        view.showUnacceptableDocumentsError(isAllowedToSkip())
    }

    private fun showUnknownSidesError() {
        view.showDocumentError(
            PhotoDocumentErrorUiModel.DocumentNotIdentifiable
        )
    }

    // Acts only when the server's composition differs from the stored one. A name the converter
    // cannot map falls back to a lookup by country and document type. For a single-sided result,
    // the side not just uploaded is cleared. Example: a back upload turning out SINGLE clears the
    // front, then updatePreviews(true, true) lets the subclass move the back into the front slot.
    private fun updateComposition(responseData: DocumentData, isFrontDocument: Boolean) {
        val composition = DocumentConverter.getDocumentCompositionByName(responseData.composition)
        if (composition != documentTypeRepository.composition) {
            if (composition != null) {
                documentTypeRepository.composition = composition
                docTypeSingle = composition == DocumentState.SINGLE
            } else {
                updateComposition(responseData.issuingCountry, responseData.documentType)
            }

            if (docTypeSingle) {
                if (isFrontDocument) {
                    documentTypeRepository.clearBack()
                } else {
                    documentTypeRepository.clearFront()
                }
            }

            setupComposition()
            updatePreviews(docTypeSingle, !isFrontDocument)
        }
    }

    // Only name-type fields are passed on, keyed by their field type. A null content becomes an
    // empty string, and fields without a type are skipped.
    private fun updateUserData(documentFields: List<Field>) {
        for (field in documentFields) {
            val fieldType = field.fieldType ?: continue
            when (fieldType) {
                "first-name", "original-first-name",
                "last-name", "original-last-name",
                "full-name", "original-full-name", -> {
                    documentTypeRepository.setNameField(field.content ?: String.getEmpty(), fieldType)
                }
            }
        }
    }

    // Each side uses one fixed file name under the app's files directory, so every new image for a
    // side overwrites the previous one.
    fun backImagePath(): String {
        return "${context.filesDir.absolutePath}/document_image_back"
    }

    fun backImagePreviewPath(): String {
        return "${context.filesDir.absolutePath}/document_image_back_preview"
    }

    fun frontImagePath(): String {
        return "${context.filesDir.absolutePath}/document_image_front"
    }

    fun frontImagePreviewPath(): String {
        return "${context.filesDir.absolutePath}/document_image_front_preview"
    }

    // Front issues win: back issues are used only when the front list is null or empty. If no
    // translatable text results, the no-document message is returned instead.
    internal fun getPhotoIssueMessage(photoIssues: PhotoIssues?): String {
        var message = String.getEmpty()
        if (photoIssues?.front?.isNotEmpty() == true) {
            message += getPhotoIssueErrorMessageForSide(photoIssues?.front)
        } else if (photoIssues?.back?.isNotEmpty() == true) {
            message += getPhotoIssueErrorMessageForSide(photoIssues?.back)
        }

        if (message.isEmpty()) message = Localization.translation(TranslationKey.DOCUMENT_BADPHOTO_NODOCUMENT)

        return message
    }

    // Front issues are shown if present. Otherwise the back list goes to showPhotoIssueError, or
    // an empty list when the back list is null.
    open fun handlePhotoIssues(photoIssues: PhotoIssues?) {
        if (photoIssues?.front?.isNotEmpty() == true) {
            showPhotoIssueError(photoIssues?.front ?: listOf())
        } else {
            showPhotoIssueError(photoIssues?.back ?: listOf())
        }
    }

    // The counting form adds one try, then allows skipping once tries reach
    // numberOfValidationRetries; a limit of 0 never allows it. Example: with a limit of 3, the
    // call that brings tries to 3 returns true. The default form returns false without touching
    // the counter.
    fun isAllowedToSkip(checkIfItIsAllowed: Boolean = false): Boolean {
        if (checkIfItIsAllowed) {
            with(documentTypeRepository) {
                incrementTries()
                val maxTries = numberOfValidationRetries
                if (maxTries == 0) {
                    return false
                }

                val tries = tries
                if (tries >= maxTries) {
                    return true
                }
            }
        }
        return false
    }


    // Called from each error path in processConclusion that does not let the user continue.
    abstract fun docSidesConclusionOther()

    abstract fun proceedWithNextStep(responseData: DocumentData, doExtraDocUpdate: Boolean)

    abstract fun raiseBackSideMissingError(isFrontDocument: Boolean): Boolean

    abstract fun raiseFrontSideMissingError(isFrontDocument: Boolean): Boolean

    abstract fun setContinueMode(isContinueMode: Boolean, responseData: DocumentData)

    abstract fun setupComposition()

    // The composition update comes first, so the branches below see the new docTypeSingle and
    // refreshed previews.
    fun processConclusion(responseData: DocumentData, isFrontDocument: Boolean) {
        if (responseData.composition?.isNotEmpty() == true) updateComposition(responseData, isFrontDocument)

        val setUpContinueModeCall: () -> Unit = { setContinueMode(true, responseData) }
        val showErrorWrapper: (() -> Unit) -> Boolean = { showErrorAndSetUpContinueMode(it, setUpContinueModeCall) }

        currentResponseData = responseData

        // The first matching conclusion wins. Any conclusion not listed reaches the last branch,
        // which proceeds only if the country and document type are acceptable, and otherwise shows
        // the unacceptable error.
        when {
            responseData.conclusion == DocumentSidesConclusionEnum.FRONT_SIDE_MISSING.value -> {
                handleMissingDocumentSide(
                    { raiseFrontSideMissingError(isFrontDocument) },
                    responseData
                )
            }

            responseData.conclusion == DocumentSidesConclusionEnum.BACK_SIDE_MISSING.value -> {
                handleMissingDocumentSide(
                    { raiseBackSideMissingError(isFrontDocument) },
                    responseData
                )
            }

            responseData.conclusion == DocumentSidesConclusionEnum.UNACCEPTABLE_DOCUMENT_TYPE.value -> {
                // True means skipping is not yet allowed, so unaccepted sides are dropped;
                // otherwise continue mode was already set inside the wrapper.
                if (showErrorWrapper { showUnacceptableDocType() }) {
                    docSidesConclusionOther()
                }
            }

            responseData.conclusion == DocumentSidesConclusionEnum.PHOTO_ISSUES.value -> {
                if (showErrorWrapper { handlePhotoIssues(responseData.photoIssues) }) {
                    docSidesConclusionOther()
                }
            }

            responseData.conclusion == DocumentSidesConclusionEnum.UNKNOWN_SIDES.value -> {
                if (showErrorWrapper { showUnknownSidesError() }) {
                    docSidesConclusionOther()
                }
            }

            responseData.conclusion == DocumentSidesConclusionEnum.EXPIRED.value -> {
                if (showErrorWrapper { showExpireError() }) {
                    docSidesConclusionOther()
                }
            }

            responseData.conclusion == DocumentSidesConclusionEnum.TOO_YOUNG.value -> {
                if (showErrorWrapper { showTooYoungError(responseData.ageRestrictions?.min) }) {
                    docSidesConclusionOther()
                }
            }

            responseData.conclusion == DocumentSidesConclusionEnum.TOO_OLD.value -> {
                if (showErrorWrapper { showTooOldError(responseData.ageRestrictions?.max) }) {
                    docSidesConclusionOther()
                }
            }

            responseData.conclusion == DocumentSidesConclusionEnum.MISSING_FIELDS.value -> {
                handleMissingFieldsError(responseData)
            }

            isDocumentAcceptable(responseData) -> {
                responseData.extractedData?.let { updateUserData(it) }
                proceedWithNextStep(responseData, true)
            }
        }
        // Prefill from extracted fields runs after every branch, including the error branches.
        responseData.extractedData?.let { saveMrz(it) }
    }

    // Writes the bitmap to the given path through FileEncodeUtils and returns the resulting file.
    fun scaleAndStoreImage(image: Bitmap, storePath: String): File {
        return FileEncodeUtils().getImageFile(storePath, image)
    }

    abstract fun updatePreviews(docTypeSingle: Boolean, backPhoto: Boolean)

    // Passes the non-counting skip check, so the view always gets false as its skip flag.
    fun showError(message: String, subMessage: String) {
        view.showError(message, subMessage, isAllowedToSkip())
    }

    // Returns without change when the country or document type is missing, or when the lowercased
    // country has no entry in the acceptable documents. Otherwise the composition is taken from
    // that country's document list.
    private fun updateComposition(countryCode: String?, documentTypeId: String?) {
        if (countryCode.isNullOrEmpty()) return
        if (documentTypeId.isNullOrEmpty()) return

        val countryDocuments = documentTypeRepository.acceptableDocuments[countryCode.lowercase(Locale.ROOT)] ?: return
        val composition = DocumentConverter.getDocumentComposition(countryDocuments, documentTypeId)
        documentTypeRepository.composition = composition
        docTypeSingle = composition == DocumentState.SINGLE
    }
}
