/*
 * Bank account limits, where each absent value falls back to null, 0 or false.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

class MaxNumberBankAccountsPayload {
    val requestDocumentVerification : Boolean? = null
    val maxNumberOfBankAccounts : Int? = 0
    val enableDeletionOfSavedBankAccounts : Boolean? = false
}
