/*
 * Sealed result type for authentication calls, with ErrorAuthState as one case.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

sealed class AuthState<out T>
