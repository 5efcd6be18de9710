/*
 * Bank account fields, all defaulted to 0L, empty strings or false; only primary is non-nullable.
 */
package be.evvaria.meridianbet.core.api.dto.request

class CreateBankAccountRequest(
    val bankAccountId: Long? = 0L,
    val bankId: Long? = 0L,
    val bankAccountName: String? = "",
    val bankAccountNumber: String? = "",
    val iban: String? = "",
    val primary: Boolean = false
)
