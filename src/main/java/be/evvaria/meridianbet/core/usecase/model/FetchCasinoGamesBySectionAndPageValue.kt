/*
 * Carries section and page ids with an offset and a size; the provider id list defaults to empty,
 * never null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchCasinoGamesBySectionAndPageValue(
    val sectionId: Int,
    val pageId: Int,
    val offset: Int,
    val size: Int,
    val casinoProviders: List<Int> = emptyList()
)
