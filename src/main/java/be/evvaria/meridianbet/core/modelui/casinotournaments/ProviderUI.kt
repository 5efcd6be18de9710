/*
 * Pairs a provider's name with its numeric id.
 */
package be.evvaria.meridianbet.core.modelui.casinotournaments

data class ProviderUI(
    val providerName: String,
    val providerId: Int
)
