/*
 * Wraps the CasinoTransfers list of a casino-transactions response, empty by default.
 */
package be.evvaria.meridianbet.core.api.dto.response.report

class CasinoTransactionsPayload {
    val transfers: List<CasinoTransfers> = listOf()
}
