/*
 * Converts a failed Retrofit response's error body into an ErrorResponse with the shared
 * Retrofit's converter, then stamps it with the HTTP status code.
 */
package be.evvaria.meridianbet.auth.data.remote.util

import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.remote.models.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

fun Response<*>.parseError(): ErrorResponse {
    // AuthenticationManager.retrofit must be set before this runs, or the !! throws.
    val converter: Converter<ResponseBody, ErrorResponse> =
        AuthenticationManager.retrofit!!.responseBodyConverter(
            ErrorResponse::class.java, arrayOfNulls<Annotation>(0)
        )

    // A missing body or any failure while converting yields the default response instead of an
    // exception.
    val error = try {
        val body = errorBody()
        if (body != null) converter.convert(body) else ErrorResponse.defaultErrorResponse
    } catch (e: Throwable) {
        ErrorResponse.defaultErrorResponse
    }

    error?.statusCode = code()

    return error ?: ErrorResponse.defaultErrorResponse
}
