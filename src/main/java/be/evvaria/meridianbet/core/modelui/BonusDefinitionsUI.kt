/*
 * Mutable holder for bonus figures; only minPrice has a default, so every other field must be
 * passed at construction.
 */
package be.evvaria.meridianbet.core.modelui

data class BonusDefinitionsUI(
    var minPrice: Double = 0.0,
    var hasBonus: Boolean,
    var isMultiBet: Boolean,
    var addMoreItems: Int,
    var activeBonusValue: Int,
    var nextBonusValue: Int,
    var maxBonusValue: Int,
    var currentPercent: Float,
    var onlySolreDor: Boolean,
)
