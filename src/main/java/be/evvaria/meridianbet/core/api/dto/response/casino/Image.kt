/*
 * Same shape as GameImage, but Java-serializable so instances can be serialized whole.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import java.io.Serializable

data class Image(
    val type: String? = null,
    val url: String? = null
) : Serializable
