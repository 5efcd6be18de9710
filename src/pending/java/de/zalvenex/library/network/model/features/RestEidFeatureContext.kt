/*
 * Holds Eid feature settings for kotlinx.serialization; eserviceURL alone defaults to null and may
 * be omitted, while every other property is required when decoding.
 */
package de.zalvenex.library.network.model.features

import kotlinx.serialization.Serializable

@Serializable
internal data class RestEidFeatureContext(
    val accessType: String,
    val defectTriesLeft: Int,
    val enterDefectFields: Boolean,
    val tcTokenTriesLeft: Int,
    val eserviceURL: String? = null,
    val userEntry: Boolean,
    val allowOcrFallbackIfNfcUnavailable: Boolean,
)
