/*
 * Holds three single SelectionUI values, an animal name and seven independent forecast and tricast
 * flags.
 */
package be.evvaria.meridianbet.core.modelui

/**
 * Generated equals compares all eleven properties, so changing any one flag gives an unequal copy.
 */
data class GalveBexSelectionsUI (
    val winnerSelections: SelectionUI,
    val inFirstTwoSelections: SelectionUI,
    val inFirstThreeSelections: SelectionUI,
    val animalName: String,
    val isForecastFirstSelected: Boolean,
    val isForecastSecondSelected: Boolean,
    val isForecastAnySelected: Boolean,
    val isTricastFirstSelected: Boolean,
    val isTricastSecondSelected: Boolean,
    val isTricastThirdSelected: Boolean,
    val isTricastAnySelected: Boolean,
)
