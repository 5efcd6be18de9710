/*
 * Carries a stake amount as a Double together with an operation label, both fixed when built.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ChangeStakeValue(
    val stakeValue: Double,
    val operation: String
)
