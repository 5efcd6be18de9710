/*
 * Holds casino section and provider lists together as one value.
 */
package be.evvaria.meridianbet.core.room.model

data class BelnoNixWithFiltersModel(
    val sections: List<CasinoSectionModel>,
    val providers: List<CasinoProvidersModel>
)
