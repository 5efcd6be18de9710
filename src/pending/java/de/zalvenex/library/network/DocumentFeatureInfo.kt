/*
 * Turns a backend document feature context into a fixed description of which fields are required,
 * which image and document identifiers are allowed or forbidden, and whether user entry is
 * permitted. newInstance first works out the user-entry mode, then maps the field names, and
 * defaults missing exclusion lists to empty.
 */
package de.zalvenex.library.network

import de.zalvenex.library.LogUtil
import de.zalvenex.library.api.document.FieldId
import de.zalvenex.library.network.model.features.RestDocumentFeatureContext

data class DocumentFeatureInfo internal constructor(
    val requiredFields: List<FieldId>,
    val allowedImageIdentifiers: List<String>,
    val allowedDocumentIdentifiers: List<String>,
    val forbiddenDocumentIdentifiers: List<String> = emptyList(),
    val userEntry: UserInputFeatureMode = UserInputFeatureMode.ForbiddenForAllDocuments
) {

    companion object {
        private val logger = LogUtil.getLogger(javaClass)
        fun newInstance(restDocumentFeatureContext: RestDocumentFeatureContext): DocumentFeatureInfo {
            val disableUserEntryForDocuments = restDocumentFeatureContext.disableUserEntryForDocuments ?: emptyList()
            // The first branch wins whenever userEntry is false, so a non-empty disable list is
            // then ignored; userEntry true with ["A"] gives
            // AllowedButForbiddenForSomeDocuments(["A"]), and with an empty or null list gives
            // AllowedForAllDocuments.
            val userInputFeatureMode = when {
                !restDocumentFeatureContext.userEntry -> UserInputFeatureMode.ForbiddenForAllDocuments
                restDocumentFeatureContext.userEntry && disableUserEntryForDocuments.isEmpty() -> UserInputFeatureMode.AllowedForAllDocuments
                else -> UserInputFeatureMode.AllowedButForbiddenForSomeDocuments(disableUserEntryForDocuments)
            }

            return DocumentFeatureInfo(
                requiredFields = restDocumentFeatureContext.fields.mapNotNull {
                    // Field names with no matching FieldId constant are logged and dropped instead
                    // of failing, so requiredFields can be shorter than the backend list.
                    try {
                        FieldId.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        logger.warn("Could not map backend requested field with id $it Update of Lib might be required")
                        null
                    }
                },
                allowedImageIdentifiers = restDocumentFeatureContext.allowedImages,
                allowedDocumentIdentifiers = restDocumentFeatureContext.documents,
                forbiddenDocumentIdentifiers = restDocumentFeatureContext.documentsExcludes ?: emptyList(),
                userEntry = userInputFeatureMode
            )
        }

    }

}
