/*
 * Holds a document's numbers and its issue and expiry dates as nullable, unparsed strings.
 */
package be.evvaria.meridianbet.core.api.dto.response.sumsub

class SumSubDocumentItem(
    val number: String? = null,
    val additionalNumber: String? = null,
    val issuedDate: String? = null,
    val validUntil: String? = null
)
