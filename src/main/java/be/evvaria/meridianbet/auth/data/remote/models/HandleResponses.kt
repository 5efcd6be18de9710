/*
 * Bundles optional Retrofit login and authentication responses, both defaulting to null.
 */
package be.evvaria.meridianbet.auth.data.remote.models

import retrofit2.Response

data class HandleResponses(
    val loginResponse: Response<LoginResponse>? = null,
    val authResponse: Response<AuthResponse>? = null
)
