/*
 * Maps each document photo problem to its string code, held in rawValue.
 */
package com.sdk.getidlib.internal

enum class DocumentPhotoIssue(
    val rawValue: String,
) {
    BLUR("blur"),
    DARK("dark"),
    GLARE("glare"),
    DOCUMENT_BORDER_IS_OUT_OF_FRAME("document-border-is-out-of-frame"),
    DOCUMENT_IS_CLOSE_TO_BORDERS("document-is-close-to-borders"),
    ;

    companion object {
        /**
         * Searches values() for an exact, case-sensitive match; an unknown string gives null
         * instead of throwing.
         */
        fun getDocumentPhotoIssue(rawValue: String) =
            DocumentPhotoIssue.values().firstOrNull { it.rawValue == rawValue }
    }
}
