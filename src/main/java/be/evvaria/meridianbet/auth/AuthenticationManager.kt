/*
 * Handles OAuth authentication against a REST backend and keeps the resulting tokens in local
 * storage through AuthDao. init must run first: it sets up RestClient and creates the Retrofit api
 * that every network method uses after checkRestClient passes. Guest auth, login and refresh send
 * their HTTP responses through handleOauthResponse, which maps the body to OauthData, saves it by
 * default and wraps the outcome in SuccessAuthState or ErrorAuthState. Thrown exceptions become
 * ThrowableError results instead of propagating, apart from the IllegalStateException from
 * checkRestClient. The getters and isLogged read stored data on each call by building a new
 * AuthDao.
 */
package be.evvaria.meridianbet.auth

import android.content.Context
import app.util.common.CommonUtils
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.errors.CustomError
import be.evvaria.meridianbet.auth.data.errors.ThrowableError
import be.evvaria.meridianbet.auth.data.local.dao.AuthDao
import be.evvaria.meridianbet.auth.data.local.models.OauthData
import be.evvaria.meridianbet.auth.data.mappers.AppAuthDataMapper
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import be.evvaria.meridianbet.auth.data.remote.calls.AppAuthCall
import be.evvaria.meridianbet.auth.data.remote.calls.AuthState
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import be.evvaria.meridianbet.auth.data.remote.calls.GetOtpCodeCall
import be.evvaria.meridianbet.auth.data.remote.calls.LoginCall
import be.evvaria.meridianbet.auth.data.remote.calls.LogoutCall
import be.evvaria.meridianbet.auth.data.remote.calls.RefreshTokenCall
import be.evvaria.meridianbet.auth.data.remote.calls.RefreshTokenProvider
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import be.evvaria.meridianbet.auth.data.remote.calls.TokenType
import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import be.evvaria.meridianbet.auth.data.remote.models.HandleResponses
import be.evvaria.meridianbet.auth.data.remote.models.LogoutResponse
import be.evvaria.meridianbet.auth.data.remote.util.parseError
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit

object AuthenticationManager {
    /**
     * isLogged checks whether the stored scope contains this text as a substring.
     */
    const val ACCOUNT_SCOPE = "ACCOUNT"
    const val GENERAL_SCOPE = "GENERAL"

    private lateinit var api: Api
    /**
     * Stays null until init runs; init then creates api from it.
     */
    var retrofit: Retrofit? = null

    /**
     * Called at the start of every network method and of refreshTokenSync, so these fail fast when
     * RestClient has not been initialized.
     */
    @Throws(IllegalStateException::class)
    private fun checkRestClient() {
        if (!RestClient.isInitialized()) {
            throw IllegalStateException("RestClient is not initialized")
        }
    }

    private fun getErrorResponse(response: Response<AuthResponse>): CustomError {
        val message = try {
            val error = JSONObject(response.errorBody()!!.string())
            val errorJson = error.getJSONObject("error")
            errorJson.getString("message")
        } catch (e: Exception) {
            e.message
        }
        return CustomError("code:" + response.code() + ". " + (message ?: "not defined"))
    }

    /**
     * Exactly one of authResponse and loginResponse is expected; when authResponse is non-null,
     * the return inside let leaves the function, so loginResponse is never examined.
     * refreshTokenLog reaches the error only on the non-successful authResponse path.
     */
    private fun handleOauthResponse(
        response: HandleResponses,
        context: Context,
        shouldSave: Boolean = true, refreshTokenLog: String? = null
    ): AuthState<OauthData> {
        val authDao = AuthDao(context)
        response.authResponse?.let {
            return if (it.isSuccessful) {
                val body = it.body() ?: return ErrorAuthState(CustomError("response.body() = null"))
                try {
                    val oauthData: OauthData = AppAuthDataMapper.map(body)
                    if (shouldSave) authDao.save(oauthData)
                    SuccessAuthState(oauthData)
                } catch (tr: Throwable) {
                    ErrorAuthState(ThrowableError(tr))
                }

            } else {
                ErrorAuthState(ApiError(response.authResponse.parseError(), refreshTokenLog))
            }
        }

        // A null loginResponse does not match this test; it drops through to the elvis below and
        // produces the body-is-null error.
        return if (response.loginResponse?.isSuccessful == false) {
            ErrorAuthState(ApiError(response.loginResponse.parseError()))
        } else {
            response.loginResponse?.body()?.let {

                try {
                    val oauthData: OauthData = AppAuthDataMapper.map(it)
                    if (shouldSave) authDao.save(oauthData)
                    SuccessAuthState(oauthData)
                } catch (tr: Throwable) {
                    ErrorAuthState(ThrowableError(tr))
                }
            } ?: ErrorAuthState(CustomError("response.body() = null"))
        }

    }

    /**
     * Unlike handleOauthResponse, this always saves the mapped data and takes an already-unwrapped
     * body, so HTTP status has been handled by RefreshTokenProvider.
     */
    private fun handleRefreshTokenSyncResponse(
        response: SuccessAuthState<AuthResponse?>,
        context: Context
    ): AuthState<OauthData> {
        return try {
            val authDao = AuthDao(context)
            val data =
                response.data ?: return ErrorAuthState(CustomError("Null response"))
            val oauthData: OauthData = AppAuthDataMapper.map(data)
            authDao.save(oauthData)
            SuccessAuthState(oauthData)
        } catch (tr: Throwable) {
            ErrorAuthState(ThrowableError(tr))
        }

    }

    /**
     * Obtains tokens without user credentials and stores them, replacing whatever AuthDao held.
     */
    suspend fun authGuestUser(context: Context): AuthState<OauthData> {
        checkRestClient()
        val response = try {
            AppAuthCall(api).call()
        } catch (thr: Throwable) {
            return ErrorAuthState(ThrowableError(thr))
        }
        return handleOauthResponse(HandleResponses(authResponse = response), context)
    }

    fun getAccessToken(context: Context): String? {
        val authDao = AuthDao(context)
        return authDao.getAccessToken()
    }

    /**
     * Success carries Unit, and failure carries the HTTP status message wrapped as a Throwable;
     * the response body is not read.
     */
    suspend fun getOtpCode(username: String): AuthState<Any> {
        checkRestClient()
        val response = try {
            GetOtpCodeCall(api).call(username)
        } catch (th: Throwable) {
            return ErrorAuthState(ThrowableError(th))
        }
        return if (response.isSuccessful) {
            SuccessAuthState(Unit)
        } else {
            ErrorAuthState(ThrowableError(Throwable(response.message())))
        }
    }

    fun getRefreshToken(context: Context): String? {
        val authDao = AuthDao(context)
        return authDao.getRefreshToken()
    }

    fun getTokenExpired(context: Context): Long? {
        val authDao = AuthDao(context)
        return authDao.read()?.expiresAt
    }

    fun getTokenScope(context: Context): String? {
        val authDao = AuthDao(context)
        return authDao.read()?.scope
    }

    fun getUsername(context: Context): String? {
        val authDao = AuthDao(context)
        return authDao.getUsername()
    }

    fun init(url: String, baseSecret: String, clientId: String = "YOUR_CLIENT_ID") {
        RestClient.init(url, clientId, baseSecret)
        retrofit = RestClient.retrofit
        api = retrofit!!.create(Api::class.java)
    }

    /**
     * Example: a stored scope of "GENERAL" yields false, one containing "ACCOUNT" yields true, and
     * no stored data yields false.
     */
    fun isLogged(context: Context): Boolean {
        val authDao = AuthDao(context)
        val scope = authDao.read()?.scope
        return (scope != null && scope.contains(ACCOUNT_SCOPE))
    }

    /**
     * Passing shouldSave = false runs the login without writing the tokens or the credentials to
     * AuthDao.
     */
    suspend fun login(
        username: String,
        password: String,
        context: Context,
        locale: String,
        isLoginWithOtp: Boolean = false,
        shouldSave: Boolean = true
    ): AuthState<OauthData> {
        val dao = AuthDao(context)
        checkRestClient()
        val response = try {
            // Reuses the sessionId from the stored app auth data, so a prior authGuestUser call
            // can tie the login to that session; null is passed when nothing is stored.
            val sessionId = dao.getAppAuth()?.sessionId
            LoginCall(api).call(username, password, sessionId, locale, isLoginWithOtp)
        } catch (th: Throwable) {
            return ErrorAuthState(ThrowableError(th))
        }
        // Credentials are saved on an HTTP success, before the body is mapped, so they are kept
        // even if mapping then fails.
        if (shouldSave && response.isSuccessful) dao.saveUser(username, password)
        return handleOauthResponse(HandleResponses(loginResponse = response), context, shouldSave)
    }

    /**
     * Without a stored access token no request is sent, and an empty LogoutResponse is reported as
     * success.
     */
    suspend fun logout(context: Context): AuthState<LogoutResponse?> {
        checkRestClient()
        val authDao = AuthDao(context)
        val access_token = authDao.getAccessToken()
        if (access_token == null) {
            return SuccessAuthState(LogoutResponse())
        } else {
            val response = try {
                LogoutCall(api).call("Bearer $access_token")
            } catch (tr: Throwable) {
                // Local auth data is cleared whether the request throws, fails or succeeds, so the
                // user is logged out locally in every case that sends a request.
                authDao.clear()
                return ErrorAuthState(ThrowableError(tr))
            }
            authDao.clear()
            return if (response.isSuccessful) {
                SuccessAuthState(response.body())
            } else {
                ErrorAuthState(CustomError("Error code: ${response.code()}"))
            }
        }
    }

    /**
     * Suspending refresh that reads the refresh token from AuthDao and saves the new tokens on
     * success. With no stored refresh token it returns an error without a network call.
     */
    suspend fun refreshTokenAsync(context: Context): AuthState<OauthData> {
        checkRestClient()
        val refreshToken = AuthDao(context).getRefreshToken()
            ?: return ErrorAuthState(CustomError("No data in repository"))
        // Stays empty on success; it is filled only for failed responses and attached to the
        // ApiError.
        val errorLogBuilder = StringBuilder()

        val response = try {
            RefreshTokenCall(api).call(refreshToken)
        } catch (tr: Throwable) {
            return ErrorAuthState(ThrowableError(tr))
        }
        if (!response.isSuccessful) {
            // credentials are not written into the diagnostic log
            errorLogBuilder.append("Request: { autorizationHeader: <hidden>, ").append("\n")
                .append("grantType: ${TokenType.REFRESH_TOKEN.typeName} }").append("\n")

            errorLogBuilder.append("Response: ${response.raw()}").append("\n")
            // peek reads the error body without consuming it, so parseError in handleOauthResponse
            // can still read the same body.
            errorLogBuilder.append("ResponseBody: ${response.errorBody()?.source()?.peek()?.readUtf8()}")
                .append("\n")

            errorLogBuilder.append("REFRESH TOKEN: <hidden>").append("\n")

        }
        return handleOauthResponse(
            HandleResponses(authResponse = response),
            context,
            refreshTokenLog = errorLogBuilder.toString()
        )
    }

    /**
     * Blocking variant that delegates the request to RefreshTokenProvider, so it must not run on
     * the main thread if that provider performs network I/O there. An ErrorAuthState from the
     * provider is re-wrapped with its same error.
     */
    fun refreshTokenSync(context: Context): AuthState<OauthData> {
        checkRestClient()
        val refreshTokenAuthCall = try {
            RefreshTokenProvider.refreshToken(context)
        } catch (tr: Throwable) {
            return ErrorAuthState(ThrowableError(tr))
        }
        if (refreshTokenAuthCall is ErrorAuthState) {
            return ErrorAuthState(refreshTokenAuthCall.error)
        }
        // Any state that is not ErrorAuthState is assumed to be a SuccessAuthState holding a
        // nullable AuthResponse.
        @Suppress("UNCHECKED_CAST")
        return handleRefreshTokenSyncResponse(refreshTokenAuthCall as SuccessAuthState<AuthResponse?>, context)
    }

    fun resetToken(context: Context) {
        val authDao = AuthDao(context)
        // overwrites the stored access token with an invalid value
        val oauthData = authDao.read()
        oauthData?.accessToken = "dasdas"
        // Nothing is written when no OauthData is stored.
        oauthData?.let {
            authDao.save(it)
        }
    }

    fun saveOAuthData(oauthData: OauthData, context: Context) {
        AuthDao(context).save(oauthData)
    }

    /**
     * Returns false when there is no access token, so callers only refresh an existing session.
     */
    fun shouldRefreshToken(context: Context): Boolean {
        val accessToken = getAccessToken(context)
        if (accessToken.isNullOrEmpty()) {
            return false
        } else {
            // A missing expiry counts as 0, so any stored token with unknown expiry is reported as
            // needing refresh.
            val tokenExpired = getTokenExpired(context) ?: 0L
            // The token is treated as expiring 20000 units early, in the same units as
            // CommonUtils.currentTimeMillis(). Example: expiresAt 100000 and now 85000 give 80000
            // < 85000, so the result is true; with now 75000 it is false.
            return tokenExpired - 20000 < CommonUtils.currentTimeMillis()
        }
    }
}
