/*
 * Mutable bonus-definition settings; every field defaults to zero, an empty string or an empty
 * list.
 */
package be.evvaria.meridianbet.core.room.model

class BonusDefinitionModel(
    var itemCount: Int = 0,
    var minimalPrice: Double = 0.0,
    var availableWalletTypes: List<String> = listOf(),
    var submodules: List<String> = listOf(),
    var type: String = "",
    var priceMap: List<PriceMapItem> = listOf()
)
