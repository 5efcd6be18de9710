/*
 * Failure case of AuthState, carrying the MeridianError that caused it.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.errors.MeridianError

data class ErrorAuthState<out T>(val error: MeridianError) : AuthState<T>()
