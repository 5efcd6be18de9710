/*
 * Serializable model with two optional RestDataValues fields, each defaulting to null when absent.
 */
package de.zalvenex.library.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RestDefectFields(

    val birthName: RestDataValues? = null,

    val nationality: RestDataValues? = null
)
