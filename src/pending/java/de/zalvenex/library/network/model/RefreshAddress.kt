/*
 * Holds one URL for serialization, encoded and decoded through UrlSerializer instead of a built-in
 * serializer.
 */
package de.zalvenex.library.network.model

import kotlinx.serialization.Serializable
import java.net.URL

@Serializable
data class RefreshAddress(
    @Serializable(with = UrlSerializer::class)
    val url: URL
)
