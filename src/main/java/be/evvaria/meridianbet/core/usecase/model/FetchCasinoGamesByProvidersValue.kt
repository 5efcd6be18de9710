/*
 * Carries a page id, an offset and a size for paging, plus a required list of casino provider ids.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchCasinoGamesByProvidersValue(
    val casinoPageId: Int,
    val offset: Int,
    val size: Int,
    val casinoProvidersIds: List<Int>
)
