/*
 * Immutable bank settings built around a list of BankConfigItemUI.
 */
package be.evvaria.meridianbet.core.modelui.event

/**
 * All fields default, so BankConfigurationUI() yields zero maximum accounts, an empty bank list,
 * deletion allowed and no document verification.
 */
data class BankConfigurationUI(
    val maxNumberOfBankAccounts: Int = 0,
    val canDeleteBankAccount: Boolean = true,
    val listOfBanks: List<BankConfigItemUI> = listOf(),
    val requestDocumentVerification: Boolean = false
)
