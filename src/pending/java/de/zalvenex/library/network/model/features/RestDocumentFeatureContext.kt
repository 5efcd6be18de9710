/*
 * Holds document feature settings for kotlinx.serialization; only the two nullable lists have
 * defaults, so every other property must be present when decoding.
 */
package de.zalvenex.library.network.model.features

import kotlinx.serialization.Serializable

@Serializable
internal data class RestDocumentFeatureContext(
    val allowedImages: List<String>,
    val documents: List<String>,
    val fields: List<String>,
    val tries: Int,
    val documentsExcludes: List<String>? = null,
    val userEntry: Boolean,
    val disableUserEntryForDocuments: List<String>? = null,
)
