/*
 * Describes a bonus: item count, submodules, wallet types, minimal price, type and a price map
 * that is never null.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

class BonusDefinition {
    var itemCount: Int? = null
    var submodules: List<String>? = null
    var availableWalletTypes: List<String>? = null
    var minimalPrice: Double? = null
    var priceMap: HashMap<String, Double> = HashMap()
    var type: String? = null
}
