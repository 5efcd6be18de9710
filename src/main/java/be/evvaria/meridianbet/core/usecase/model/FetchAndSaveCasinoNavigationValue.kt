/*
 * Is a plain class, not a data class, so instances compare by reference; its flag defaults to
 * false.
 */
package be.evvaria.meridianbet.core.usecase.model

class FetchAndSaveCasinoNavigationValue(
    val shouldFetchFirstSectionsByEveryPage: Boolean = false,
)
