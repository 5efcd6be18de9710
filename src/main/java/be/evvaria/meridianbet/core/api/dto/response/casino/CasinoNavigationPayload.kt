/*
 * Pairs display page ids with navigation page items, either of which may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class CasinoNavigationPayload(
    val displayOnPages: List<Int>?,
    val items: List<Page>?
)
