/*
 * Wraps the payload of a successful authentication result, with a loading flag that defaults to
 * false.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

data class SuccessAuthState<T>(val data: T, val isLoading: Boolean = false) : AuthState<T>()
