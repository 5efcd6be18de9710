/*
 * Serializable mobile session data with an optional deeplink and feature contexts.
 */
package de.zalvenex.library.network.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if the token or the consent flag is missing, since only those two have no
 * default.
 */
@Serializable
data class RestMobileContext(
	val mobileSessionToken: String,
	val requiresUserConsent: Boolean,
	val completionConditions: List<List<String>>? = null,
	val deeplink: RestDeeplink? = null,
	val serviceProviderName: String? = null,
	val featureContexts: RestFeatureContexts? = null,
)
