/*
 * Models what an uploaded document turned out to be. An Acceptable result holds either a complete
 * document (front only, or front and back) or an incomplete one (a single side), and each of these
 * carries an OCRResult. A NotAcceptable result holds the reason for a retake instead.
 */
package com.sdk.getidlib.internal

sealed class TypedUploadedDocument {
    sealed class Acceptable(val document: AcceptableDocument) : TypedUploadedDocument()
    sealed class NotAcceptable(val retakeReason: RetakeReason) : TypedUploadedDocument()

    sealed class AcceptableDocument {
        sealed class Complete(val document: CompleteDocument) : AcceptableDocument()
        sealed class CompleteDocument {
            data class Single(val front: String, val ocrResult: OCRResult)
            data class FrontBack(val front: String, val back: String, val ocrResult: OCRResult)
        }

        sealed class NotComplete(val document: NotCompleteDocument) : AcceptableDocument()
        sealed class NotCompleteDocument {
            data class Front(val front: String, val ocrResult: OCRResult)
            data class Back(val back: String, val ocrResult: OCRResult)
        }
    }

    sealed class RetakeReason {
        /**
         * Photo problems are kept separately for the front and the back, so either list can be
         * empty while the other is not.
         */
        sealed class PhotoIssues(val front: List<DocumentPhotoIssue>, val back: List<DocumentPhotoIssue>) : RetakeReason()
        /**
         * These three reasons carry no data, unlike PhotoIssues.
         */
        sealed class UnacceptableDocumentType : RetakeReason()
        sealed class UnacceptableCountry : RetakeReason()
        sealed class NoDocument : RetakeReason()
    }
}
