/*
 * Bundles a document request's settings into one object that serves both as a DocumentBuilder and
 * as the interface exposing those settings.
 */
package de.zalvenex.library.api.ident

import android.content.Context

import de.zalvenex.library.api.authentication.document.DocumentBuilder
import de.zalvenex.library.api.document.FieldId
import de.zalvenex.library.api.documents.DocumentBuilderWithInternalDetails

/**
 * Only eidResultType is a var, so it alone can change after construction.
 */
class DocumentBuilderIdentImpl(
    override var eidResultType: String,
    override val allowedDocIdentifiers: List<String>,
    override val forbiddenDocumentIdentifiers: List<String>,
    override val requestedFields: List<FieldId>,
    override val requestedImages: List<String>,
    override val context: Context
) : DocumentBuilder, DocumentBuilderWithInternalDetails
