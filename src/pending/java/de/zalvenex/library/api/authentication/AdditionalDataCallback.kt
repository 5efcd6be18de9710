package de.zalvenex.library.api.authentication

import de.zalvenex.library.api.SessionFinishedAfterUploadAdditionalDataErrorCallback

/**
 * Interface implemented by consumer to receive the results of uploading additional data
 * during the authentication process.
 */
interface AdditionalDataCallback :
    SessionFinishedCallback,
    SessionFinishedAfterUploadAdditionalDataErrorCallback,
    ImagesRequiredCallback
