/*
 * Holds an address and a tag, either of which may be null.
 */
package be.evvaria.meridianbet.core.modelui

data class GetCoinspaidProviderDetailsUI(
    val address: String?,
    val tag: String?
)
