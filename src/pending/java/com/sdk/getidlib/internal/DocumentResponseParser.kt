/*
 * Turns a document upload JSON response into an UploadedDocument. decode parses and normalises the
 * raw DocumentData, then validate rewrites its conclusion, file IDs and country in place before
 * building the result. makeOCRResult runs only when the final conclusion still allows extracted
 * data, so each stage depends on what the one before it rewrote.
 */
package com.sdk.getidlib.internal

import com.sdk.getidlib.model.app.document.DocumentEnum
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.documents.DocumentSidesConclusionEnum
import util.ToStringHelper

class DocumentResponseParser {

    /**
     * Returns null when there is no country, no recognised type and no usable field. A field is
     * kept only when its type maps to a FieldType and its content is non-null.
     */
    private fun makeOCRResult(document: DocumentData): OCRResult? {
        val issuingCountry = document.issuingCountry
        val documentType = DocumentType.getDocumentType(document.documentType)
        val filledFields =
            document.extractedData
                ?.mapNotNull { field ->
                    val fieldType: FieldType? = FieldType.getFieldType(field.fieldType.orEmpty())
                    val content = field.content
                    if (fieldType != null && content != null) {
                        FilledField(fieldType, content)
                    } else {
                        null
                    }
                }
                ?: emptyList()

        if (issuingCountry == null && documentType == null && filledFields.isEmpty()) {
            return null
        } else {
            return OCRResult(issuingCountry, documentType, filledFields)
        }
    }

    /**
     * Reconciles the conclusion with the file IDs that are present, mutating document. For
     * example, OK with no front but back "b1" becomes FRONT_SIDE_MISSING, and with neither side it
     * becomes UNKNOWN_SIDES.
     */
    private fun validate(document: DocumentData): UploadedDocument {
        // Any photo issue overrides the conclusion from the response, which then routes to the
        // PHOTO_ISSUES branch and clears the file IDs.
        if (document.photoIssues != null)
            document.conclusion = DocumentSidesConclusionEnum.PHOTO_ISSUES.value

        if (document.conclusion == DocumentSidesConclusionEnum.OK.value
            || document.conclusion == DocumentSidesConclusionEnum.BACK_SIDE_MISSING.value) {
            if (document.fileIds?.front == null) {

                if (document.fileIds?.back != null) {
                    document.conclusion = DocumentSidesConclusionEnum.FRONT_SIDE_MISSING.value
                } else {
                    document.conclusion = DocumentSidesConclusionEnum.UNKNOWN_SIDES.value
                }
            }
        } else if (document.conclusion == DocumentSidesConclusionEnum.FRONT_SIDE_MISSING.value) {
            if (document.fileIds?.back == null) {
                document.conclusion = DocumentSidesConclusionEnum.UNKNOWN_SIDES.value
            }

        } else if (document.conclusion == DocumentSidesConclusionEnum.DIFFERENT_DOCUMENTS.value) {

            // DIFFERENT_DOCUMENTS is kept only when both sides have IDs; otherwise it becomes
            // UNKNOWN_SIDES.
            if (document.fileIds?.front != null) {
                if (document.fileIds?.back == null) {
                    document.conclusion = DocumentSidesConclusionEnum.UNKNOWN_SIDES.value
                }
            } else {
                document.conclusion = DocumentSidesConclusionEnum.UNKNOWN_SIDES.value
            }
        } else if (document.conclusion == DocumentSidesConclusionEnum.UNACCEPTABLE_DOCUMENT_TYPE.value) {

            document.fileIds = null
        } else if (document.conclusion == DocumentSidesConclusionEnum.UNACCEPTABLE_COUNTRY.value) {

            document.fileIds = null
            document.issuingCountry = null
        } else if (document.conclusion == DocumentSidesConclusionEnum.PHOTO_ISSUES.value) {
            document.fileIds = null
        } else if (document.conclusion == DocumentSidesConclusionEnum.EXPIRED.value) {

            document.fileIds = null
        } else {
            // Any other conclusion is replaced by one derived only from the file IDs, and a
            // present front gives OK.
            if (document.fileIds?.front == null) {

                if (document.fileIds?.back != null) {
                    document.conclusion = DocumentSidesConclusionEnum.FRONT_SIDE_MISSING.value
                } else {
                    document.conclusion = DocumentSidesConclusionEnum.UNKNOWN_SIDES.value
                }
            } else {
                document.conclusion = DocumentSidesConclusionEnum.OK.value
            }
        }

        // Built from the original photoIssues even after the conclusion was rewritten. A missing
        // side becomes an empty list, and each issue string is mapped through
        // DocumentPhotoIssue.getDocumentPhotoIssue.
        val photoIssues =
            if (document.photoIssues?.front != null || document.photoIssues?.back != null) {
                UploadedDocument.PhotoIssues(
                    front =
                    document.photoIssues?.front?.map {DocumentPhotoIssue.getDocumentPhotoIssue(
                        it
                    )}
                            ?: emptyList(),
                    back =
                    document.photoIssues?.back?.map {DocumentPhotoIssue.getDocumentPhotoIssue(
                        it
                    )}
                            ?: emptyList()
                )
            } else {
                null
            }
        val documentConclusion = document.conclusion?.let { UploadedDocument.Conclusion.getConclusion(it) } ?: UploadedDocument.Conclusion.OK
        // Rejected or unknown-sides documents get no extracted information.
        val extractedInformation =
            if (documentConclusion == UploadedDocument.Conclusion.OK
                    || documentConclusion == UploadedDocument.Conclusion.FRONT_SIDE_MISSING
                    || documentConclusion == UploadedDocument.Conclusion.BACK_SIDE_MISSING) {

                makeOCRResult(document)
            } else {
                null
            }

        val result = UploadedDocument(
                fileIDs =
                UploadedDocument.FileIDs(
                        document.fileIds?.front,
                        document.fileIds?.back
                ),
                conclusion = documentConclusion,
                extractedInformation = extractedInformation,
                photoIssues = photoIssues
        )

        return result
    }

    /**
     * Parses the JSON with ToStringHelper and normalises it before validation. The conclusion
     * defaults to "ok", a documentType not among the DocumentEnum names is nulled, and extracted
     * fields are filtered to known FieldType raw values.
     */
    fun decode(jsonData: String): UploadedDocument {
        val document = ToStringHelper.fromJson(DocumentData::class.java, jsonData) as DocumentData
        document.conclusion = document.conclusion ?: "ok"

        val documentName = DocumentEnum.values().map { it.documentName }.contains(document.documentType)

        if (!documentName) {
            document.documentType = null
        }
        val allFieldTypes = FieldType.values().map { it.rawValue }
        document.extractedData = document.extractedData?.filter {
            it.fieldType in allFieldTypes
        }

        // Stores an empty filtered list as null, so an empty list and a missing one look the same
        // later on.
        if (document.extractedData?.isEmpty() == true) {
            document.extractedData = null
        }

        // Only three-character country codes are kept, upper-cased: "est" becomes "EST", while a
        // two-letter code or null ends up null.
        if (document.issuingCountry?.length == 3) {
            document.issuingCountry = document.issuingCountry?.uppercase()
        } else {
            document.issuingCountry = null
        }
        return validate(document)
    }
}
