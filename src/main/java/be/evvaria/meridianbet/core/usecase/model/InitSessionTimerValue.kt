/*
 * Carries a session duration as text; the class does no parsing or range check.
 */
package be.evvaria.meridianbet.core.usecase.model

data class InitSessionTimerValue(val sessionDuration: String)
