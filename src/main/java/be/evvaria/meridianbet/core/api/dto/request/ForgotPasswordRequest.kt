/*
 * Carries only the username for a forgotten-password request. It is a plain class, so there is no
 * generated equals or copy.
 */
package be.evvaria.meridianbet.core.api.dto.request

class ForgotPasswordRequest(val username: String)
