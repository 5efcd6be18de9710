/*
 * Carries the entry list together with an ordered list of default tab ids.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class CasinoBottomNavigationPayload(
    val items: List<CasinoBottomItems>? = ArrayList(),
    val defaultCasinoTabs: List<String>? = emptyList()
)
