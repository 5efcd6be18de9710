/*
 * Serializable contact record: email and name are required, while other and phoneNumber default to
 * null when absent.
 */
package de.zalvenex.library.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RestContact(
    val email: String,
    val name: String,
    val other: String? = null,
    val phoneNumber: String? = null
)
