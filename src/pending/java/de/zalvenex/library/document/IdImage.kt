/*
 * Pairs a photo identifier with its raw image bytes, as passed to document uploads.
 */
package de.zalvenex.library.document

data class IdImage(
  val photoIdentifier: String,
  val binaryContent: ByteArray
)
