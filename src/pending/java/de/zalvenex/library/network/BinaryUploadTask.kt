/*
 * Wraps JPEG bytes as an upload task at a given path, with the size reported as the byte count.
 */
package de.zalvenex.library.network

internal data class BinaryUploadTask(private val path: String, val jpgContent: ByteArray) : UploadTask() {
  override fun getPath(): String = path
  override fun getSize(): Int = jpgContent.size
}
