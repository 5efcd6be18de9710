package de.zalvenex.library.api.authentication

import de.zalvenex.library.api.CanReceiver
import de.zalvenex.library.api.Stoppable
import de.zalvenex.library.api.WrongAdditionalDataProvidedException
import de.zalvenex.library.api.analytics.AnalyticsCallback
import de.zalvenex.library.api.authentication.document.IdDocument

/**
 * The main component of the library. This interface provides the functions
 * used for the interactions with the library during authentication.
 */
interface Authentication : CanReceiver, Stoppable {

    /**
     * Begins the authentication process. A [mobileTokenString] obtained from
     * the eID provider is required, as well as the callbacks for various events
     * during the authentication process.
     *
     * @param mobileTokenString token provided by the eID provider to authenticate user
     * @param startCallback implementation of callbacks to receive results of invoking this function
     * @param analyticsCallback callback to receive analytics events
     */
    fun start(
        mobileTokenString: String,
        startCallback: StartCallback,
        analyticsCallback: AnalyticsCallback? = null,
    )

    /**
     * Verifies the PIN of the eID currently being read.
     *
     * @param pin the PIN to verify
     * @param authenticationCallback callback to receive the results of pin verification
     */
    @Throws(StartNotSucceededException::class)
    fun pinAuthentication(pin: Pin, authenticationCallback: AuthenticationCallback)

    /**
     * Uploads optional birth name and nationality of user to backend.
     *
     * @param birthName the birth name of the user
     * @param nationality the nationality of the user
     * @param additionalDataCallback callback to receive the results of uploading this information
     */
    @Throws(
        WrongAdditionalDataProvidedException::class,
        PinAuthenticationNotSucceededException::class,
        StartNotSucceededException::class,
    )
    /**
     * Both fields are optional and default to null; the callback parameter comes last, so Kotlin
     * callers who omit them must pass it by name.
     */
    fun uploadAdditionalData(
        birthName: String? = null,
        nationality: String? = null,
        additionalDataCallback: AdditionalDataCallback,
    )

    /**
     * Uploads document images.
     * @param document document which stores the images taken thus far.
     * @param uploadDocumentsCallback callback to receive the results of uploading images
     */
    @Throws(
        DocumentUploadNotYetEnabledException::class,
        UploadDocumentFeatureNotEnabledException::class,
    )
    /**
     * May only be called once document upload is enabled for the session and the feature is
     * switched on, which the declared exceptions signal.
     */
    fun uploadDocuments(
        document: IdDocument,
        uploadDocumentsCallback: DocumentsCallback,
    )
}
