package be.evvaria.meridianbet.core.room.model

/**
 * The virtual racing (GalveBex) results of one fetch, to be stored in virtual_racing_results.
 */
data class SaveGalveBexResponseValue(
    val results: List<GalveBexResultsModel>
)
