/*
 * Serializable result holding one optional token, which decodes as null when the field is missing.
 */
package de.zalvenex.library.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RestMobileContextResult(
    val resultToken: String? = null,
)
