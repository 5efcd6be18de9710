/*
 * Wraps one title string, the only field this value carries.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ShowInfoToUserAfterForceLogoutValue(val title: String)
