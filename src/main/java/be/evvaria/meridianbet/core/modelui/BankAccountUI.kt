package be.evvaria.meridianbet.core.modelui

import okhttp3.MultipartBody

/**
 * A player's saved bank account with its verification state and, while one is being uploaded,
 * the document chosen for it.
 */
data class BankAccountUI(
    val bankAccountId: Long,
    val bankId: Long? = null,
    val bankAccountName: String? = null,
    val bankAccountNumber: String? = null,
    val iban: String? = null,
    val primary: Boolean = false,
    val verified: Boolean? = null,
    val verificationStatus: String? = null,
    val shouldVerifyAccount: Boolean? = null,
    val requestDocumentVerification: Boolean? = null,
    val enableDeletionOfSavedBankAccounts: Boolean? = null,
    val isFileChosen: Boolean? = false,
    val fileName: String = "",
    val file: MultipartBody.Part? = null
)
