package de.zalvenex.library.api.authentication

import de.zalvenex.library.api.UploadDocumentsError
import de.zalvenex.library.api.UploadProgressCallback
import de.zalvenex.library.api.UploadTerminationReason

/**
 * Interface implemented by consumer to receive a callback for events during the document
 * uploading process started by [Authentication.uploadDocuments].
 */
interface DocumentsCallback : UploadProgressCallback, SessionFinishedCallback {

    /**
     * Called when an error occurred while uploading the documents or finishing the authentication.
     */
    fun onError(error: UploadDocumentsError)

    /**
     * Called when the document uploading process was terminated.
     */
    fun onProcessTerminated(uploadTerminationReason: UploadTerminationReason)
}
