/*
 * Holds image bytes with their MIME type; toString prints every byte value.
 */
package de.zalvenex.emrtd

data class EMRTDImage(val bytes: ByteArray, val mimeType: String) {
    override fun toString(): String {
        return "EMRTDImage(bytes=${bytes.contentToString()}, mimeType=$mimeType)"
    }

}
