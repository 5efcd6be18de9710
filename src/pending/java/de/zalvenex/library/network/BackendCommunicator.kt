/*
 * Declares the backend calls of an authentication session and their result callbacks: starting
 * with a mobile token, sending the eID completion, uploading documents and defect fields, and
 * finishing to get a result token. Every callback extends BasicHttpErrorsCallback, so each call
 * reports either its own outcomes or one of the shared HTTP failures.
 */
package de.zalvenex.library.network

import de.zalvenex.library.api.document.FieldId
import de.zalvenex.library.document.IdDocumentFieldContent
import de.zalvenex.library.document.IdImage
import de.zalvenex.library.document.UploadableIdDocumentWithFields
import de.zalvenex.library.network.model.RefreshAddress
import de.zalvenex.library.network.model.RestChipCommunicationResult
import de.zalvenex.library.network.model.features.RestTransactionInfoFeatureContext
import java.net.URI

interface BackendCommunicator : BasicBackendCommunicator, RefreshAddressWithErrorCaller {
  interface StartAuthenticationCallback : BasicHttpErrorsCallback {
    fun onNewMobileTokenNeeded()
    fun onSuccess(sessionConfiguration: BackendSessionConfig)
    fun onInvalidMobileToken()
    fun onInvalidProcessRequirements()
    fun onIncompatibleClientVersion()
  }

  /**
   * All feature fields are nullable, but only emrtdFeature has a default of null, so it alone may
   * be left out when constructing.
   */
  data class BackendSessionConfig(
    val transactionInfo: RestTransactionInfoFeatureContext?,
    val documentFeatureInfo: DocumentFeatureInfo?,
    val eidFeatureInfo: EidFeatureInfo?,
    val emrtdFeature: EmrtdFeatureInfo? = null,
    val isOcrFeatureEnabled: Boolean?,
    val completionsConditions: List<List<String>>?,
    val returnUrl: URI?,
    val requiresUserConsent: Boolean
  )

  fun sendEidCompleteCall(
    refreshAddress: RefreshAddress,
    eidCompleteCallback: EidCompleteCallback
  )

  fun finishAuthentication(finishAuthenticationCallback: FinishAuthenticationCallback)

  fun tcTokenUsed()

  interface BasicHttpErrorsCallback {
    fun onGeneralHttpError()
    fun onConnectionTimeout()
    fun onWrongCertificateHash()
    fun onExhaustedGeneralHttpError()
  }

  interface FinishAuthenticationCallback : BasicHttpErrorsCallback {
    fun onSuccess(resultToken: String)
  }

  interface EidCompleteCallback : BasicHttpErrorsCallback {
    fun onSuccess(documentType: String)
    fun onInvalidDocument()
    fun onEidAuthenticateError()
    fun onEidSessionExpired()
  }

  fun startNewAuthentication(
    mobileToken: String,
    startAuthenticationCallback: StartAuthenticationCallback,
    reuseExistingSession: Boolean
  )

  fun cleanUpSessionData()

  interface UploadDataCallback : BasicHttpErrorsCallback {
    fun onSuccess()
    fun onNoTriesLeft()
  }

  /**
   * Extends UploadDataCallback, so a progress-reporting upload still receives onSuccess and
   * onNoTriesLeft.
   */
  interface UploadDataProgressCallback : UploadDataCallback {
    fun onProgressChanged(newProgress: Int)
  }

  /**
   * The eMRTD chip result and its read fields default to null, so a document upload can be sent
   * without chip data. Because the callback comes after these defaults, a caller that skips them
   * must pass the callback as a named argument.
   */
  fun uploadDocuments(
    idDocument: UploadableIdDocumentWithFields,
    images: List<IdImage>,
    emrtdResult: RestChipCommunicationResult? = null,
    emrtdReadFields: MutableMap<FieldId, String>? = null,
    uploadDocumentsCallback: UploadDataProgressCallback
  )

  /**
   * Both defect fields default to null, so either one or both may be sent; as with uploads, the
   * trailing callback must then be named.
   */
  fun sendDefectFields(
    nationality: IdDocumentFieldContent? = null,
    birthName: IdDocumentFieldContent? = null,
    defectFieldsCallback: UploadDataCallback
  )
}
