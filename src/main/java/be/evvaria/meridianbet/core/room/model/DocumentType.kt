/*
 * Read-only, nullable description of a document type, its field names and allowPercentage.
 */
package be.evvaria.meridianbet.core.room.model

data class DocumentType(
    val documentType: String? = null,
    val fieldName: String? = null,
    val atlasField: String? = null,
    val allowPercentage: Int? = null
)
