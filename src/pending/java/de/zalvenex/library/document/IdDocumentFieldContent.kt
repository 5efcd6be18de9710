/*
 * Keeps the field value as content and also as the single initial map entry, keyed by its source.
 */
package de.zalvenex.library.document

class IdDocumentFieldContent(
  val content: String,
  src: FieldSource
) : HashMap<FieldSource, String>() {

  init {
    put(src, content)
  }
}
