/*
 * Pairs one event Header with its markets; both are required.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

data class SearchBetsPayloadV4(
    val header: Header,
    val markets: List<Market>
)
