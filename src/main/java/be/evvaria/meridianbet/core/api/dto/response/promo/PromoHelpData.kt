package be.evvaria.meridianbet.core.api.dto.response.promo

/**
 * One entry of the "help_promo" list; every field is nullable and the mapper supplies defaults.
 */
class PromoHelpData {
    var id: Int? = null
    var name: String? = null
    var url: String? = null
}
