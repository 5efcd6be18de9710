/*
 * Groups string constants that identify screens. Each value is the literal lowercase, hyphenated
 * text used wherever these identifiers are emitted or compared.
 */
package com.sdk.getidlib.model.app.event

/**
 * Being internal, these constants are visible only inside this module.
 */
internal object EventScreenType {
    /**
     * Renaming a Kotlin constant is harmless, but editing its string changes the identifier that
     * callers actually produce.
     */
    const val WELCOME = "welcome"
    const val DOCUMENT_TYPE = "document-type"
    const val SINGLE = "front-or-single"
    const val FRONT = "front"
    const val BACK = "back"
    const val NFC = "nfc"
    const val LIVENESS = "liveness"
    const val SELFIE = "selfie"
    const val SIGNATURE = "signature"
    const val FORM = "form"
    const val CONSENT = "consent"
    const val VIDEO_RECORDING = "video"
    const val VIDEO_PREVIEW = "video-preview"
    const val THANK_YOU = "thank-you"
    const val DATA_CHECK = "data-check"
    const val LOADING = "loading"
    const val SINGLE_GUIDELINE = "single-guide"
    /**
     * The value here is the SINGLE text with a "-guide" suffix, while SINGLE_GUIDELINE uses
     * "single-guide".
     */
    const val FRONT_GUIDELINE = "front-or-single-guide"
    const val BACK_GUIDELINE = "back-guide"
    const val SELFIE_GUIDELINE = "selfie-guide"
    const val PICK_DOCUMENT_IMAGE = "document-source-choice"
    const val FRONT_DOCUMENT_ACTION = "front-document-action"
    const val BACK_DOCUMENT_ACTION = "back-document-action"
    const val DOCUMENT_FROM_GALLERY = "document-from-gallery"
}
