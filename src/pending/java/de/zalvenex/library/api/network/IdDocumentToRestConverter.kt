/*
 * Builds the JSON body the backend expects for a captured identity document. Each field's OCR and
 * user-input values become a RestDataValues entry. Values read from the chip are then laid over
 * them by field ID. The merged map is copied into the RestDocumentData's additionalData under
 * string keys before JSON encoding, which leaves null properties out.
 */
package de.zalvenex.library.api.network

import de.zalvenex.library.api.document.FieldId
import de.zalvenex.library.document.FieldSource
import de.zalvenex.library.document.IdDocumentFieldContent
import de.zalvenex.library.document.UploadableIdDocumentWithFields
import de.zalvenex.library.network.model.RestChipCommunicationResult
import de.zalvenex.library.network.model.RestDataValues
import de.zalvenex.library.network.model.RestDocumentData

import kotlinx.serialization.json.Json

/**
 * Converts an [UploadableIdDocumentWithFields] to the corresponding data the backend expects
 */
class IdDocumentToRestConverter {

    private fun toRestDataValues(
        content: IdDocumentFieldContent,
        valueReadByEmrtd: String? = null
    ): RestDataValues {
        // A non-blank chip value replaces both OCR and user input;
        // transformIdDocumentToBackendFormat passes only the content, so there the OCR and
        // user-input branch is taken.
        if (valueReadByEmrtd != null && valueReadByEmrtd.isNotBlank()) {
            return RestDataValues(null, null, valueReadByEmrtd)
        }

        val ocr: String? = content[FieldSource.OCR]
        val userInput: String? = content[FieldSource.USER_INPUT]
        return RestDataValues(ocr, userInput, null)
    }

    /**
     * Transforms the given [UploadableIdDocumentWithFields] instance to
     * the corresponding [RestDocumentData] instance.
     */
    private fun transformIdDocumentToBackendFormat(
        idDocument: UploadableIdDocumentWithFields,
        emrtdResult: RestChipCommunicationResult?,
        emrtdReadFields: Map<FieldId, String?>?
    ): RestDocumentData {
        val data = RestDocumentData(
            idDocument.documentType,
            mutableMapOf(), // will be filled below
            emrtdResult
        )

        val map = idDocument.fields.mapValues { (_, value) -> toRestDataValues(value) }.toMutableMap()

        val emrtdMap: Map<FieldId, RestDataValues> = emrtdReadFields?.mapValues { (_, value) -> RestDataValues(null, null, value) }
            ?: emptyMap()
        // putAll replaces entries with the same field ID, so a chip-read value overrides OCR and
        // user input for that field, even when the chip value is null.
        map.putAll(emrtdMap)

        for ((fieldId, value) in map) {
            // Keys become fieldId.toString(); the safe call skips the copy when additionalData is
            // null.
            data.additionalData?.put(fieldId.toString(), value)
        }

        return data
    }

    /**
     * Returns a JSON-representation of the  given [UploadableIdDocumentWithFields] instance that
     * the backend expects.
     */
    fun getRestDocumentDataAsJson(
        idDocument: UploadableIdDocumentWithFields,
        emrtdResult: RestChipCommunicationResult?,
        emrtdReadFields: Map<FieldId, String?>?
    ): String {
        val docData = this.transformIdDocumentToBackendFormat(idDocument, emrtdResult, emrtdReadFields)
        // explicitNulls = false leaves null properties out of the JSON rather than writing them as
        // null.
        val encoded = Json {
            explicitNulls = false
        }.encodeToString(RestDocumentData.serializer(), docData)
        return encoded
    }
}
