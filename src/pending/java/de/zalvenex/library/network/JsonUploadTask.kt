/*
 * A JSON upload whose size counts UTF-8 bytes, not characters.
 */
package de.zalvenex.library.network

internal data class JsonUploadTask(override val path: String, val json: String) : UploadTask() {
    override val size: Int
        get() = json.toByteArray(Charsets.UTF_8).size
}
