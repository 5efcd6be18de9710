/*
 * Bundles the optional per-feature context objects into one serializable value, so a payload can
 * carry any subset of the six contexts, each handled by its own serializer.
 */
package de.zalvenex.library.network.model

import de.zalvenex.library.network.model.features.RestAppTrackingFeatureContext
import de.zalvenex.library.network.model.features.RestChipFeatureContext
import de.zalvenex.library.network.model.features.RestDocumentFeatureContext
import de.zalvenex.library.network.model.features.RestEidFeatureContext
import de.zalvenex.library.network.model.features.RestOcrFeatureContext
import de.zalvenex.library.network.model.features.RestTransactionInfoFeatureContext
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes to null rather than failing.
 */
@Serializable
data class RestFeatureContexts(
	val appTracking: RestAppTrackingFeatureContext? = null,
	val document: RestDocumentFeatureContext? = null,
	val eid: RestEidFeatureContext? = null,
	val ocr: RestOcrFeatureContext? = null,
	val transactionInfo: RestTransactionInfoFeatureContext? = null,
	val chip: RestChipFeatureContext? = null,
)
