/*
 * Serializable flags for two tracking integrations; a flag that is missing decodes as null.
 */
package de.zalvenex.library.network.model.features

import kotlinx.serialization.Serializable

@Serializable
data class RestAppTrackingFeatureContext(val matomo: Boolean? = null, val sentry: Boolean? = null)
