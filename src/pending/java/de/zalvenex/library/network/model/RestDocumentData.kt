/*
 * Serializable document record: a required identifier, plus optional extra values keyed by string
 * and an optional chip communication result.
 */
package de.zalvenex.library.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RestDocumentData(

    val documentIdentifier: String,

    val additionalData: Map<String, RestDataValues>? = null,

    val chipCommunication: RestChipCommunicationResult? = null
)
