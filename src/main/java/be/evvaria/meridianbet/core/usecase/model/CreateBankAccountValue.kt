/*
 * Mutable holder whose fields except primary are nullable; ids default to 0, account number to an
 * empty string, primary to false.
 */
package be.evvaria.meridianbet.core.usecase.model

data class CreateBankAccountValue(var bankAccountId: Long? = 0, var bankId: Long? = 0, var bankAccountName: String? = null, var bankAccountNumber: String? = "", var iban: String? = null, var primary: Boolean = false)
