/*
 * Converts URL values to and from their plain string form, so URL fields are written as strings.
 */
package de.zalvenex.library.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serialization.stringDescriptor
import java.net.URL

class UrlSerializer : KSerializer<URL> {
    override val descriptor: SerialDescriptor = stringDescriptor("URL")
    override fun serialize(encoder: Encoder, value: URL) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): URL {
        // The URL constructor throws MalformedURLException on an invalid string, so bad input
        // makes decoding fail.
        return URL(decoder.decodeString())
    }
}
