/*
 * Talks to the backend for an identity-document authentication flow. A session is started with a
 * mobile token. Defect fields, document data and images are then uploaded under the returned
 * mobile session token, the eID refresh address is completed, and the result token is fetched at
 * the end. Requests go through the RestCaller, and each answer or exception is turned into a
 * specific callback method, with backend error codes from BackendError mapped to dedicated
 * outcomes. All calls share one general HTTP error counter: any success clears it, and it
 * escalates to an exhausted error. The mobile start answer is cached with its token so that a
 * later start with the same token can be answered locally while TC token tries remain.
 */
package de.zalvenex.library.api.network

import de.zalvenex.library.LogUtil
import de.zalvenex.library.api.analytics.EventData
import de.zalvenex.library.api.di.GlobalKodein
import de.zalvenex.library.api.document.FieldId
import de.zalvenex.library.document.FieldSource
import de.zalvenex.library.document.IdDocumentFieldContent
import de.zalvenex.library.document.IdImage
import de.zalvenex.library.document.UploadableIdDocumentWithFields
import de.zalvenex.library.network.BackendCommunicator
import de.zalvenex.library.network.BackendCommunicator.BasicHttpErrorsCallback
import de.zalvenex.library.network.BackendCommunicator.EidCompleteCallback
import de.zalvenex.library.network.BackendCommunicator.FinishAuthenticationCallback
import de.zalvenex.library.network.BackendCommunicator.StartAuthenticationCallback
import de.zalvenex.library.network.BackendCommunicator.UploadDataCallback
import de.zalvenex.library.network.BackendCommunicator.UploadDataProgressCallback
import de.zalvenex.library.network.BinaryUploadTask
import de.zalvenex.library.network.JsonUploadTask
import de.zalvenex.library.network.RestCaller
import de.zalvenex.library.network.RestCaller.AnswerCallback
import de.zalvenex.library.network.RestCaller.PostMultipleCallback
import de.zalvenex.library.network.model.RefreshAddress
import de.zalvenex.library.network.model.RestChipCommunicationResult
import de.zalvenex.library.network.model.RestDataValues
import de.zalvenex.library.network.model.RestDefectFields
import de.zalvenex.library.network.model.RestEidMobileCompleteContext
import de.zalvenex.library.network.model.RestMobileContext
import de.zalvenex.library.network.model.RestMobileContextResult
import de.zalvenex.library.network.model.RestServerResponseError
import de.zalvenex.library.util.Analytics

import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import org.kodein.di.instance

import t30.g0

/**
 * Implements BackendCommunicator against one base endpoint. certHashes and userAgentInfo are only
 * passed to the RestCallerImpl, while eidAccessType is checked against each mobile start answer.
 */
internal class BackendCommunicatorImpl(private val endpoint: URL, certHashes: List<String>, private val eidAccessType: EidAccessType,
                                       userAgentInfo: UserAgentInfo) : BackendCommunicator {
    /**
     * This scope is handed to RestCallerImpl and also runs the tracking-id collector, so both
     * share its lifetime.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + g0.c())

    /**
     * Resolved from the global Kodein container on first access through the delegate. It is used
     * only to record the service provider name after a mobile start.
     */
    private val analytics: Analytics by GlobalKodein.kodein.instance()
    /**
     * Null until a mobile start answer passes the configValidator check. It then goes into the
     * path of the result, defect-field and upload calls, so those calls must follow a successful
     * startNewAuthentication.
     */
    override var mobileSessionToken: String? = null

    private val configValidator = BackendConfigVaidator()

    /**
     * Counts general HTTP failures across all calls since the last success. Any successful answer
     * sets it back to 0, and performOnGeneralHttpErrorAndIncrementCounter compares it with
     * HTTP_GENERAL_ERROR_MAX_RETRY_TIMES.
     */
    private var generalHttpErrorCounter = 0
    /**
     * Holds the last accepted mobile start answer together with the mobile token it was queried
     * with. It is replaced by an empty instance after eID completion, at session clean-up and
     * before each new mobile start call.
     */
    private var mobileStartResponseCache = MobileStartResponseParsed()
    /**
     * Declared mutable so that another RestCaller can be set. The tracking-id collection and
     * resetTrackingId only act while it is a RestCallerImpl.
     */
    var internalRestCaller: RestCaller = RestCallerImpl(endpoint, certHashes, userAgentInfo, coroutineScope)

    private val logger = LogUtil.getLogger(BackendCommunicatorImpl::class.java)

    /**
     * Counts TC token uses reported through tcTokenUsed since the last successful mobile start
     * call. It is subtracted from the cached tries so a cached answer is not reused once its tries
     * are spent.
     */
    private var tcTokenUsedAfterMobileStartCounter = 0

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so
     * internalRestCaller already exists when the collector starts.
     */
    init {
        startConsumingTrackingIdUpdates()
    }

    /**
     * Fetches the result token for the current session. On success the start cache and tracking id
     * are cleared before the callback is called. Server error codes are not told apart here: every
     * RestServerResponseError counts as a general HTTP error.
     */
    override fun finishAuthentication(finishAuthenticationCallback: FinishAuthenticationCallback) {
        getRestCaller().get(RestMobileContextResult.serializer(), "mobile/result/$mobileSessionToken",
            object : AnswerCallback<RestMobileContextResult> {
                override fun onSuccess(answer: RestMobileContextResult) {
                    callWasSuccessfulResetHttpErrorCounter()
                    logger.info("ResultToken received")
                    cleanUpSessionData()
                    finishAuthenticationCallback.onSuccess(answer.resultToken)
                }
                override fun onError(exception: Exception) {
                    logger.j("Exception during RestCall to mobile result", exception)
                    when (exception) {
                        is NetworkTimeoutException -> finishAuthenticationCallback.onConnectionTimeout()
                        is UnexpectedBackendResponseException -> performOnGeneralHttpErrorAndIncrementCounter(finishAuthenticationCallback)
                        is CertificatePinningException -> finishAuthenticationCallback.onWrongCertificateHash()
                        is RestServerResponseError -> performOnGeneralHttpErrorAndIncrementCounter(finishAuthenticationCallback)
                        else -> {
                            performOnGeneralHttpErrorAndIncrementCounter(finishAuthenticationCallback)
                            logger.error("Unknown exception during BackendCommunicator.finishAuthentication: $exception.message")
                        }
                    }
                }
            })
    }

    override fun getRestCaller(): RestCaller {
        return internalRestCaller
    }

    /**
     * Sends optional nationality and birth name corrections as JSON; a null field becomes a null
     * entry. RestDefectFields takes birth name first, then nationality.
     */
    override fun sendDefectFields(nationality: IdDocumentFieldContent?, birthName: IdDocumentFieldContent?, defectFieldsCallback: UploadDataCallback) {
        val nationalityEntity = nationality?.toRestDataValues()
        val birthNameEntity = birthName?.toRestDataValues()
        val restDefectData = RestDefectFields(birthNameEntity, nationalityEntity)
        val restDefectDataJson = Json.encodeToString(RestDefectFields.serializer(), restDefectData)
        getRestCaller().post("${FEATURE_DEFECT_FIELDS_UPLOAD}${mobileSessionToken}", restDefectDataJson,
            object : AnswerCallback<Unit?> {
                override fun onSuccess(answer: Unit?) {
                    callWasSuccessfulResetHttpErrorCounter()
                    defectFieldsCallback.onSuccess()
                }
                override fun onError(exception: Exception) {
                    logger.error("Exception during sendDefectFields POST call: $exception")
                    when (exception) {
                        is NetworkTimeoutException -> defectFieldsCallback.onConnectionTimeout()
                        is UnexpectedBackendResponseException -> performOnGeneralHttpErrorAndIncrementCounter(defectFieldsCallback)
                        is CertificatePinningException -> defectFieldsCallback.onWrongCertificateHash()
                        is RestServerResponseError -> when (exception.code) {
                            // The server's NO_TRIES_LEFT code gets its own callback; every other
                            // server code counts toward the general error counter.
                            BackendError.NO_TRIES_LEFT.code -> defectFieldsCallback.onNoTriesLeft()
                            else -> performOnGeneralHttpErrorAndIncrementCounter(defectFieldsCallback)
                        }
                        else -> {
                            performOnGeneralHttpErrorAndIncrementCounter(defectFieldsCallback)
                            logger.error("Unknown exception during sendDefectFields: $exception.message")
                        }
                    }
                }
            }
        )
    }

    /**
     * Calls the refresh address when the backend is expected to reject it. There is no callback,
     * so the outcome is only logged, and a success still resets the shared error counter.
     */
    override fun callRefreshAddressWithErrorExpected(refreshAddress: RefreshAddress) {
        getRestCaller().get(RestEidMobileCompleteContext.serializer(), refreshAddress.url,
            object : AnswerCallback<RestEidMobileCompleteContext> {
                override fun onSuccess(answer: RestEidMobileCompleteContext) {
                    callWasSuccessfulResetHttpErrorCounter()
                    logger.warn("unExpected onSuccess response for RefreshAddress where error was expected")
                }
                override fun onError(exception: Exception) {
                    when (exception) {
                        is RestServerResponseError -> logger.info("Expected Error for Refresh Address Call received: $exception")
                        else -> logger.info("Received error when calling RefreshAddress with Error expected: ${exception}.message")
                    }
                }
            })
    }

    /**
     * Completes the eID flow by calling the refresh address. A success clears the start cache, so
     * the finished session's answer is not handed out again, and then reports the document type.
     */
    override fun sendEidCompleteCall(refreshAddress: RefreshAddress, eidCompleteCallback: EidCompleteCallback) {
        getRestCaller().get(RestEidMobileCompleteContext.serializer(), refreshAddress.url,
            object : AnswerCallback<RestEidMobileCompleteContext> {
                override fun onSuccess(answer: RestEidMobileCompleteContext) {
                    callWasSuccessfulResetHttpErrorCounter()
                    logger.info("Document Type: ${answer.documentType}")
                    clearCacheOfLastCall()
                    eidCompleteCallback.onSuccess(answer.documentType)
                }

                override fun onError(exception: Exception) {
                    logger.j("Exception during RestCall to refresh address", exception)
                    when (exception) {
                        is NetworkTimeoutException -> eidCompleteCallback.onConnectionTimeout()
                        is UnexpectedBackendResponseException -> performOnGeneralHttpErrorAndIncrementCounter(eidCompleteCallback)
                        is CertificatePinningException -> eidCompleteCallback.onWrongCertificateHash()
                        is RestServerResponseError -> when (exception.code) {
                            // An invalid session token is reported as an eID authentication error
                            // rather than counted as a general HTTP error.
                            BackendError.INVALID_MOBILE_SESSION_TOKEN.code -> eidCompleteCallback.onEidAuthenticateError()
                            BackendError.NOT_ENABLED.code -> performOnGeneralHttpErrorAndIncrementCounter(eidCompleteCallback)
                            BackendError.UNKNOWN_EID_SERVER_EXCEPTION.code -> performOnGeneralHttpErrorAndIncrementCounter(eidCompleteCallback)
                            // This code leaves onError with no callback at all, so the caller gets
                            // neither a success nor an error for it, and the error counter stays
                            // unchanged.
                            BackendError.REFRESH_ADDR_RESULT_HAS_ERROR.code -> return
                            BackendError.ESERVICE_RETURNS_SESSION_INVALID.code -> eidCompleteCallback.onEidSessionExpired()
                            BackendError.INVALID_DOCUMENT.code -> eidCompleteCallback.onInvalidDocument()
                            else -> performOnGeneralHttpErrorAndIncrementCounter(eidCompleteCallback)
                        }
                        else -> {
                            logger.error("Unknown exception during BackendCommunicator.sendEidCompleteCall: $exception.message")
                            performOnGeneralHttpErrorAndIncrementCounter(eidCompleteCallback)
                        }
                    }
                }
            })
    }

    /**
     * Each call lowers the tries left in a cached start answer by one. For example, cached
     * tcTokenTriesLeft 3 followed by two calls leaves 1.
     */
    override fun tcTokenUsed() {
        tcTokenUsedAfterMobileStartCounter++
    }

    /**
     * Answers from the cache only when the token equals the cached one, tries remain and reuse is
     * requested; otherwise it clears the cache and calls mobile/start. For example, with 2 cached
     * tries and tcTokenUsed called twice, the result is 0, so even the same token with reuse goes
     * to the network.
     */
    override fun startNewAuthentication(mobileToken: String, startAuthenticationCallback: StartAuthenticationCallback, reuseExistingSession: Boolean) {
        // A cache without eidFeatureInfo counts as 0 tries, which forces a network call.
        val tcTokenTriesLeft = (mobileStartResponseCache.eidFeatureInfo?.tcTokenTriesLeft ?: 0) - tcTokenUsedAfterMobileStartCounter
        val noTrialsAnymore = tcTokenTriesLeft <= 0
        val mustDoNewCallWithNewMobileToken = mobileToken != mobileStartResponseCache.queriedMobileToken
        if (mustDoNewCallWithNewMobileToken || noTrialsAnymore || !reuseExistingSession) {
            logger.info("Will issue network call for MobileContext")
            clearCacheOfLastCall()
            startNewAuthenticationOverRestCall(mobileToken, startAuthenticationCallback)
        } else {
            logger.info("Gave MobileContext from local cache without network call")
            callWasSuccessfulResetHttpErrorCounter()
            // The cached config is copied with the reduced try count, so the caller sees tries
            // minus uses rather than the value from the original answer.
            startAuthenticationCallback.onSuccess(mobileStartResponseCache.mapToBackendSessionConfig().copy(
                eidFeatureInfo = mobileStartResponseCache.eidFeatureInfo?.copy(tcTokenTriesLeft = tcTokenTriesLeft)
            ))
        }
    }

    /**
     * Requests a fresh mobile context. The use counter is reset to 0 and the provider name is
     * tracked before validation, so both happen even when the answer is then rejected for the
     * wrong eidAccessType.
     */
    private fun startNewAuthenticationOverRestCall(mobileToken: String, startAuthenticationCallback: StartAuthenticationCallback) {
        getRestCaller().get(RestMobileContext.serializer(), "mobile/start/$mobileToken", object : AnswerCallback<RestMobileContext> {
            override fun onSuccess(answer: RestMobileContext) {
                callWasSuccessfulResetHttpErrorCounter()
                tcTokenUsedAfterMobileStartCounter = 0
                answer.serviceProviderName?.let { analytics.track(EventData("PROCESS_INFO", "SERVICE_PROVIDER_NAME", it)) }

                if (configValidator.isMobileContextSuitableForRightEidAccessType(eidAccessType, answer)) {
                    // The session token and cache are set only for an accepted answer. A rejected
                    // answer leaves the cache as the caller cleared it.
                    mobileSessionToken = answer.mobileSessionToken

                    // Falls back to the base endpoint when the answer has no eID service URL.
                    val eserviceUrl = answer.featureContexts?.eid?.eserviceURL ?: endpoint.toExternalForm()
                    // Built by plain string concatenation, so the base must end with '/' to give a
                    // path such as base + feature/eid/tctoken/ + session token.
                    val tcTokenPathUrl = URL("${eserviceUrl}$TC_TOKEN_PATH${answer.mobileSessionToken}")
                    // The queried mobileToken is cached with the answer so startNewAuthentication
                    // can tell whether a later request is for the same token.
                    mobileStartResponseCache = MobileStartResponseParsed.fromBackendAnswer(answer, tcTokenPathUrl, mobileToken)
                    startAuthenticationCallback.onSuccess(mobileStartResponseCache.mapToBackendSessionConfig())
                } else startAuthenticationCallback.onInvalidProcessRequirements()
            }
            override fun onError(exception: Exception) {
                logger.j("Exception during RestCall to start new authentication session", exception)
                when (exception) {
                    is NetworkTimeoutException -> startAuthenticationCallback.onConnectionTimeout()
                    is UnexpectedBackendResponseException -> performOnGeneralHttpErrorAndIncrementCounter(startAuthenticationCallback)
                    is CertificatePinningException -> startAuthenticationCallback.onWrongCertificateHash()
                    is RestServerResponseError -> when (exception.code) {
                        // A server NO_TRIES_LEFT at start is reported as needing a new mobile
                        // token, not as a general error.
                        BackendError.NO_TRIES_LEFT.code -> startAuthenticationCallback.onNewMobileTokenNeeded()
                        BackendError.INVALID_MOBILE_TOKEN.code -> startAuthenticationCallback.onInvalidMobileToken()
                        BackendError.INCOMPATIBLE_CLIENT_VERSION.code -> startAuthenticationCallback.onIncompatibleClientVersion()
                        else -> performOnGeneralHttpErrorAndIncrementCounter(startAuthenticationCallback)
                    }
                    else -> {
                        performOnGeneralHttpErrorAndIncrementCounter(startAuthenticationCallback)
                        logger.error("Unknown exception during BackendCommunicator.startNewAuthentication: $exception.message")
                    }
                }
            }
        })
    }

    /**
     * Builds one upload batch: the document JSON first when idDocument is given, then one binary
     * task per image in list order, each path carrying the session token. postMultiple reports
     * progress and one final result.
     */
    override fun uploadDocuments(idDocument: UploadableIdDocumentWithFields?, images: List<IdImage>, emrtdResult: RestChipCommunicationResult?, emrtdReadFields: Map<FieldId, String>, uploadDocumentsCallback: UploadDataProgressCallback) {
        val serverTaskList = mutableListOf<Task>()

        idDocument?.let {
            // Chip data (emrtdResult and emrtdReadFields) goes into the same JSON body as the
            // document fields.
            val restDocumentDataJson = IdDocumentToRestConverter().getRestDocumentDataAsJson(idDocument, emrtdResult, emrtdReadFields)
            serverTaskList.add(JsonUploadTask("${FEATURE_DOCUMENT_DATA_UPLOAD}${mobileSessionToken}", restDocumentDataJson))
        }

        images.forEach { image ->
            serverTaskList.add(BinaryUploadTask("${FEATURE_IMAGE_UPLOAD_PATH}${mobileSessionToken}/${image.photoIdentifier}", image.binaryContent))
        }

        getRestCaller().postMultiple(serverTaskList, object : PostMultipleCallback {
            override fun onSuccess() {
                callWasSuccessfulResetHttpErrorCounter()
                logger.info("All upload documents POST calls completed.")
                uploadDocumentsCallback.onSuccess()
            }

            override fun onProgressChanged(newProgress: Int) {
                logger.info("POST chain, new progress $newProgress")
                uploadDocumentsCallback.onProgressChanged(newProgress)
            }

            override fun onError(exception: Exception) {
                logger.error("Exception during upload documents POST call: $exception")
                when (exception) {
                    is NetworkTimeoutException -> uploadDocumentsCallback.onConnectionTimeout()
                    is UnexpectedBackendResponseException -> performOnGeneralHttpErrorAndIncrementCounter(uploadDocumentsCallback)
                    is CertificatePinningException -> uploadDocumentsCallback.onWrongCertificateHash()
                    is RestServerResponseError -> when (exception.code) {
                        BackendError.NO_TRIES_LEFT.code -> uploadDocumentsCallback.onNoTriesLeft()
                        else -> performOnGeneralHttpErrorAndIncrementCounter(uploadDocumentsCallback)
                    }
                    else -> {
                        performOnGeneralHttpErrorAndIncrementCounter(uploadDocumentsCallback)
                        logger.error("Unknown exception during BackendCommunicator.uploadDocuments: $exception.message")
                    }
                }
            }
        })
    }

    /**
     * Clears the cached start answer and, for a RestCallerImpl, its tracking id;
     * mobileSessionToken is left as it is.
     */
    override fun cleanUpSessionData() {
        clearCacheOfLastCall()
        (getRestCaller() as? RestCallerImpl)?.resetTrackingId()
    }

    /**
     * Maps the OCR and user-input values of one field into RestDataValues; the third value is
     * always null here.
     */
    private fun IdDocumentFieldContent.toRestDataValues() : RestDataValues =
        RestDataValues(this[FieldSource.OCR], this[FieldSource.USER_INPUT], null)

    private fun callWasSuccessfulResetHttpErrorCounter() {
        generalHttpErrorCounter = 0
    }

    /**
     * Escalation shared by every call: counts 1 to 4 report onGeneralHttpError. The fifth
     * consecutive failure, and each one after it until a success, reports
     * onExhaustedGeneralHttpError, since only a success resets the counter.
     */
    private fun performOnGeneralHttpErrorAndIncrementCounter(basicHttpErrorsCallback: BasicHttpErrorsCallback) {
        generalHttpErrorCounter++
        if (generalHttpErrorCounter > HTTP_GENERAL_ERROR_MAX_RETRY_TIMES) basicHttpErrorsCallback.onExhaustedGeneralHttpError()
        else basicHttpErrorsCallback.onGeneralHttpError()
    }

    /**
     * Uses an empty instance rather than null, so readers of the cache need no null check on the
     * cache itself.
     */
    private fun clearCacheOfLastCall() {
        mobileStartResponseCache = MobileStartResponseParsed()
    }

    /**
     * Collects the RestCallerImpl's tracking id flow in the shared scope for as long as that scope
     * lives. Nothing is collected when the caller is another RestCaller or the flow is null.
     */
    private fun startConsumingTrackingIdUpdates() {
        coroutineScope.launch {
            (getRestCaller() as? RestCallerImpl)?.lastTrackingIdFromBackendResponse?.let { trackingIdFlow ->
                trackingIdFlow.collect(BackendCommunicatorImplStartConsumingTrackingIdUpdatesClosure1x1(this@BackendCommunicatorImpl))
            }
        }
    }


    /**
     * Paths are relative to the endpoint and end in '/', so an id or token can be appended
     * directly.
     */
    companion object {
        private const val MOBILE_RESULT_PATH = "mobile/result/"
        private const val FEATURE_DOCUMENT_DATA_UPLOAD = "feature/document/data/"
        private const val FEATURE_IMAGE_UPLOAD_PATH = "feature/document/image/"
        private const val MOBILE_START_PATH = "mobile/start/"
        const val TC_TOKEN_PATH = "feature/eid/tctoken/"
        private const val FEATURE_DEFECT_FIELDS_UPLOAD = "feature/eid/defect/"

        /**
         * Required eID access mode. It is passed with each start answer to BackendConfigVaidator,
         * which decides whether the answer is accepted.
         */
        enum class EidAccessType(val requiredEidAccessType: String) {
            PIN("PIN"), CAN("CAN")
        }

        /**
         * These codes are compared with RestServerResponseError.code in the error branches; any
         * code not matched there falls to the general HTTP error path.
         */
        enum class BackendError(val code: Int) {
            COMPLETION_CONDITION_NOT_MET(20001), INVALID_MOBILE_TOKEN(20002),
            INVALID_MOBILE_SESSION_TOKEN(20003), NOT_ENABLED(30002), NO_TRIES_LEFT(40001),
            UNKNOWN_EID_SERVER_EXCEPTION(50002), REFRESH_ADDR_RESULT_HAS_ERROR(50003),
            ESERVICE_RETURNS_SESSION_INVALID(50004), INVALID_DOCUMENT(50005),
            INCOMPATIBLE_CLIENT_VERSION(9999)
        }

        /**
         * The counter must exceed this value before the exhausted callback is used.
         */
        const val HTTP_GENERAL_ERROR_MAX_RETRY_TIMES = 4
    }

}
