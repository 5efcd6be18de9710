/*
 * Holds a stake amount with flags marking it as default or user-entered.
 */
package be.evvaria.meridianbet.core.modelui

data class StakeUIModel(val stake: Double, val isDefaultStake: Boolean = false, val isFromUser : Boolean = false)
