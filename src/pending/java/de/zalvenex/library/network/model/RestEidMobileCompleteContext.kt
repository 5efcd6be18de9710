/*
 * Serializable context holding one optional document type string, null when the field is omitted.
 */
package de.zalvenex.library.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RestEidMobileCompleteContext(

    val documentType: String? = null
)
