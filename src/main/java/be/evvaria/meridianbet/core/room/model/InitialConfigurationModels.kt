/*
 * Pairs the two configuration rows; either may be null.
 */
package be.evvaria.meridianbet.core.room.model

data class InitialConfigurationModels(
    val initialConfigurationModel1: InitialConfigurationModel?,
    val initialConfigurationModel2: InitialConfigurationModel2?
)
