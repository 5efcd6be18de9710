/*
 * Groups the optional passport and ID card details, and either or both may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.sumsub

data class SumSubDocument(
    var passport: SumSubDocumentItem? = null,
    var idCard: SumSubDocumentItem? = null
)
