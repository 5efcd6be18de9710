/*
 * Holds the result of a document upload: each side's file ID, a conclusion, and optional OCR
 * output and per-side photo issues. Conclusion keeps the raw string for each constant, and
 * getConclusion maps a raw string back to its constant, or to null when no constant matches.
 */
package com.sdk.getidlib.internal

data class UploadedDocument(
    val fileIds: FileIDs,
    val conclusion: Conclusion,
    val ocrResult: OCRResult?,
    val photoIssues: PhotoIssues?
) {
    data class FileIDs(val front: String?, val back: String?)

    enum class Conclusion(val rawValue: String) {
        OK("ok"),
        BACK_SIDE_MISSING("back-side-missing"),
        FRONT_SIDE_MISSING("front-side-missing"),
        DIFFERENT_DOCUMENTS("different-documents"),
        UNKNOWN_SIDES("unknown-sides"),
        UNACCEPTABLE_DOCUMENT_TYPE("unacceptable-document-type"),
        UNACCEPTABLE_COUNTRY("unacceptable-country"),
        PHOTO_ISSUES("photo-issues"),
        EXPIRED("expired");

        companion object {

            fun getConclusion(rawValue: String): Conclusion? =
                values().find { it.rawValue == rawValue }

        }
    }

    data class PhotoIssues(
        val front: List<DocumentPhotoIssue>,
        val back: List<DocumentPhotoIssue>
    )
}
