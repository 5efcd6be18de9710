/*
 * Provider entry whose fields all default to null, so a partly filled record still builds.
 */
package be.evvaria.meridianbet.core.room.model

data class CasinoSectionProviderModel(
    val providerId: Int? = null,
    val providerName: String? = null,
    val slugUrl: String? = null,
    val gamesAvailable: Int? = null,
    val logoUrl: String? = null,
    var pageId: Int? = null,
)
