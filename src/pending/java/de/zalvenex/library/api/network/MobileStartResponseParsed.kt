/*
 * Turns a backend mobile-start answer into one immutable value holding the parsed features, and
 * then passes those features on as a session config. fromBackendAnswer reads the optional feature
 * contexts and builds document, eID and chip info from them. It also sets the OCR flag from
 * whether an OCR context is present and parses the deeplink return URL. mapToBackendSessionConfig
 * then copies every field except the queried token into the config.
 */
package de.zalvenex.library.api.network

import de.zalvenex.library.LogUtil
import de.zalvenex.library.network.BackendCommunicator
import de.zalvenex.library.network.DocumentFeatureInfo
import de.zalvenex.library.network.EidFeatureInfo
import de.zalvenex.library.network.EmrtdFeatureInfo
import de.zalvenex.library.network.model.RestMobileContext
import de.zalvenex.library.network.model.features.RestTransactionInfoFeatureContext

import java.net.URI
import java.net.URL

internal data class MobileStartResponseParsed(
    val queriedMobileToken: String = "",
    val transactionInfo: RestTransactionInfoFeatureContext? = null,
    val documentFeatureInfo: DocumentFeatureInfo? = null,
    val eidFeatureInfo: EidFeatureInfo? = null,
    val emrtdFeature: EmrtdFeatureInfo? = null,
    val isOcrFeatureEnabled: Boolean = false,
    val completionConditions: List<List<String>>? = null,
    val returnUri: URI? = null,
    val requiresUserConsent: Boolean = true
) {
    /**
     * Arguments are passed by position, so their order must match the config's constructor
     * parameters; queriedMobileToken is not carried over.
     */
    fun mapToBackendSessionConfig(): BackendCommunicator.BackendSessionConfig {
        return BackendCommunicator.BackendSessionConfig(
            transactionInfo,
            documentFeatureInfo,
            eidFeatureInfo,
            emrtdFeature,
            isOcrFeatureEnabled,
            completionConditions,
            returnUri,
            requiresUserConsent
        )
    }

    companion object {
        /**
         * Null or blank input returns null without logging, while a string the URI constructor
         * rejects is logged and also yields null, so a bad return URL never aborts the whole
         * parse.
         */
        private fun tryToParseReturnUri(returnUriSendFromBackend: String?): URI? {
            if (returnUriSendFromBackend != null && returnUriSendFromBackend.isNotBlank()) {
                return try {
                    URI(returnUriSendFromBackend)
                } catch (e: Exception) {
                    LogUtil.getLogger(this::class.java).r("Problems parsing deeplink returnUrl", e)
                    null
                }
            } else {
                return null
            }
        }

        internal fun fromBackendAnswer(
            answer: RestMobileContext,
            tcTokenUrl: URL,
            mobileToken: String
        ): MobileStartResponseParsed {
            // This is built before the constructor call because the chip feature below takes its
            // requiredFields from it.
            val documentFeatureInfo = answer.featureContexts?.document?.let {
                DocumentFeatureInfo.newInstance(it)
            }

            return MobileStartResponseParsed(
                queriedMobileToken = mobileToken,
                transactionInfo = answer.featureContexts?.transactionInfo,
                documentFeatureInfo = documentFeatureInfo,
                eidFeatureInfo = EidFeatureInfo.newInstance(tcTokenUrl, answer.featureContexts?.eid),
                emrtdFeature = answer.featureContexts?.chip?.let {
                    documentFeatureInfo?.run {
                        EmrtdFeatureInfo(
                            requiredFields = requiredFields,
                            chipAccessContext = it
                        )
                    }
                },
                isOcrFeatureEnabled = answer.featureContexts?.ocr != null,
                completionConditions = answer.completionConditions,
                returnUri = tryToParseReturnUri(answer.deeplink?.returnURL),
                requiresUserConsent = answer.requiresUserConsent
            )
        }
    }
}
