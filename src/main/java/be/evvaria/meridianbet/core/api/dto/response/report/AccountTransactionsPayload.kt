/*
 * Wraps the Transfers list of an account-transactions response, empty by default.
 */
package be.evvaria.meridianbet.core.api.dto.response.report

class AccountTransactionsPayload {
    val transfers: List<Transfers> = listOf()
}
