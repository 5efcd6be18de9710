/*
 * Serializable wrapper for one required returnURL string; decoding fails if that field is absent.
 */
package de.zalvenex.library.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RestDeeplink(
    val returnURL: String
)
