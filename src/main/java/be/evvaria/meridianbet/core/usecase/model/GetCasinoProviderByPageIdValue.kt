/*
 * Immutable data class carrying one page id; equals and hashCode use it alone.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoProviderByPageIdValue(
    val pageId: Int
)
