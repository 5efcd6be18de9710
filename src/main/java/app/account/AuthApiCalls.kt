package app.account

import app.api.ApiService
import retrofit2.Retrofit

/**
 * The auth calls of the backend API, with the Retrofit instance their error bodies are read with.
 */
class AuthApiCalls(val api: ApiService, val retrofit: Retrofit)
