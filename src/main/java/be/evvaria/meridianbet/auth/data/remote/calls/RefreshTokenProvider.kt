/*
 * Refreshes the access token with blocking network I/O by posting the stored refresh token under
 * the refresh_token grant to the token path on RestClient's base URL, so RestClient.init must have
 * run first. refreshToken goes through HttpURLConnection, mapping a 200 body to SuccessAuthState
 * via RefreshTokenParser and any other status or exception to ErrorAuthState. callRefreshTokenApi
 * builds the same form request with OkHttp on the shared refresh client and hands back the raw
 * response.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import android.content.Context
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.errors.ExceptionError
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import be.evvaria.meridianbet.auth.data.remote.models.ErrorResponse
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import kotlin.text.Charsets

internal object RefreshTokenProvider {

    /**
     * Runs the call on the calling thread via execute; the caller reads and closes the returned
     * response.
     */
    private fun callRefreshTokenApi(context: Context): Response {
        val urlPath = RestClient.baseUrl + Api.urlPath
        // Form field names and values, percent-encoded with the form encode set
        val formBuilder = FormBody.Builder()
        formBuilder.add("grant_type", "refresh_token")
        // A missing token is sent as an empty refresh_token value rather than failing here.
        val refreshToken = AuthenticationManager.getRefreshToken(context).orEmpty()
        formBuilder.add("refresh_token", refreshToken)
        val formBody = formBuilder.build()

        val requestBuilder = Request.Builder()
        requestBuilder.url(urlPath)
        val authorizationHeader = RestClient.getAuthorizationHeader()
        requestBuilder.header("Authorization", authorizationHeader)
        requestBuilder.method("POST", formBody)
        val request = requestBuilder.build()

        // Uses the shared client with 30-second timeouts rather than Retrofit's client.
        val client = HttpRefreshClientProvider.okHttpClient
        return client.newCall(request)
            .execute()
    }

    private fun refreshTokenUsingHttpURLConnection(context: Context): AuthState<AuthResponse?> {
        val urlPath = RestClient.baseUrl + Api.urlPath
        var authState: AuthState<AuthResponse?>
        val url = URL(urlPath)
        // openConnection does not connect yet; the request goes out when the status is first read.
        val urlConnection = url.openConnection() as HttpURLConnection
        try {
            // Fifteen seconds each for connecting and reading, half the OkHttp client's limits.
            urlConnection.connectTimeout = 15000
            urlConnection.readTimeout = 15000
            urlConnection.requestMethod = "POST"
            urlConnection.setRequestProperty("Authorization", RestClient.getAuthorizationHeader())
            urlConnection.setRequestProperty(
                "Content-Type",
                "application/x-www-form-urlencoded"
            )
            // The token is URL-encoded, and a missing token is sent as an empty value.
            val urlParameters =
                "grant_type=refresh_token&refresh_token=${
                    URLEncoder.encode(AuthenticationManager.getRefreshToken(context).orEmpty(), "UTF-8")
                }"

            // doOutput must be set before requesting outputStream so the form body can be written.
            urlConnection.doOutput = true
            val os = urlConnection.outputStream
            os.write(urlParameters.toByteArray(Charsets.UTF_8))

            val httpResultForJson = urlConnection.responseCode
            // Any status but 200, other 2xx included, becomes an ApiError whose error and
            // description both read, for example, HTTP Error 401.
            if (httpResultForJson != HttpURLConnection.HTTP_OK) {
                authState =
                    ErrorAuthState(
                        ApiError(
                            ErrorResponse.defaultErrorResponse.copy(
                                errorDescription = "HTTP Error $httpResultForJson",
                                error = "HTTP Error $httpResultForJson",
                            )
                        )
                    )
            } else {
                val `is` = urlConnection.inputStream
                val reader =
                    BufferedReader(InputStreamReader(`is`, Charsets.UTF_8), 8192)
                val result = reader.use { it.readText() }
                val response = RefreshTokenParser.parseResponse(result)
                // A body the parser rejects still gives SuccessAuthState, holding null.
                authState = SuccessAuthState(response)
            }

        } catch (e: Exception) {
            // Timeouts, I/O failures and other exceptions become an ExceptionError.
            authState = ErrorAuthState(ExceptionError(e))

        } finally {
            // Runs on every path, releasing the connection.
            urlConnection.disconnect()
        }
        return authState
    }

    /**
     * Refreshes the access token synchronously.
     * Returns an AuthState containing either success or failure information.
     *
     * This method performs blocking network I/O, so it should not be executed on the main thread.
     */
    fun refreshToken(context: Context): AuthState<AuthResponse?> {
        return refreshTokenUsingHttpURLConnection(context)
    }
}
