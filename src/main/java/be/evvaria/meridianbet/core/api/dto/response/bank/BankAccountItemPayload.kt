/*
 * Nullable bank account fields; bankId is initialised from bankAccountId and verified from
 * primary, so both start at 0 and false.
 */
package be.evvaria.meridianbet.core.api.dto.response.bank

import androidx.annotation.Keep

@Keep
class BankAccountItemPayload {
    val bankAccountId: Long? = 0
    val bankId: Long? = bankAccountId
    var bankAccountName: String? = null
        private set
    val bankAccountNumber: String? = ""
    var iban: String? = null
        private set
    val primary: Boolean? = false
    val verified: Boolean? = primary
    val verificationStatus: String? = ""

}
