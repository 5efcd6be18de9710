/*
 * Exposes a document request's settings: a mutable eID result type, allowed and forbidden document
 * identifiers, requested fields and images, and a Context.
 */
package de.zalvenex.library.api.documents

import android.content.Context

import de.zalvenex.library.api.document.FieldId

interface DocumentBuilderWithInternalDetails {
    var eidResultType: String
    val allowedDocIdentifiers: List<String>
    val forbiddenDocumentIdentifiers: List<String>
    val requestedFields: List<FieldId>
    val requestedImages: List<String>
    val context: Context
}
