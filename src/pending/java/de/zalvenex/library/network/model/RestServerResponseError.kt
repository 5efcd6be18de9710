/*
 * Serializable error with a numeric code and a message that overrides the exception message, so it
 * can be thrown directly.
 */
package de.zalvenex.library.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RestServerResponseError(var code: Int, override var message: String) : Exception()
