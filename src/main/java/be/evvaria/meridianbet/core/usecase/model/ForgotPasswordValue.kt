/*
 * Wraps a single username string; equal usernames give equal instances.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ForgotPasswordValue(val username: String)
