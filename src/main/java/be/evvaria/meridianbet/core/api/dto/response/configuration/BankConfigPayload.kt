/*
 * Pairs market-wide bank account settings with per-bank configurations; both default to non-null
 * values.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

class BankConfigPayload {
    val marketGeneralBankConfiguration: MaxNumberBankAccountsPayload? = MaxNumberBankAccountsPayload()
    val bankConfigurations: List<BankConfigItemPayload>? = emptyList()
}
