/*
 * Bundles a provider slug with offset and size integers; nothing here checks their ranges.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoProviderGamesValue(
    val providerSlug: String,
    val offset: Int,
    val size: Int
)
