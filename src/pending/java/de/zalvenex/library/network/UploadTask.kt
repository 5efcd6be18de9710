/*
 * Common sealed base for upload items, each with a target path and a byte size.
 */
package de.zalvenex.library.network

sealed class UploadTask {
    abstract val path: String
    abstract val size: Int
}
