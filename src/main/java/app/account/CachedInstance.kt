/*
 * Signs a user in, requests OTP codes, starts guest sessions and logs out, all through
 * AuthenticationManager with the stored Context. Each result comes back as a SessionBase. signIn
 * works in two passes: it first turns the authentication state into a SuccessState or ErrorState,
 * then rebuilds that state so a successful one carries an OAuthModel. logout depends on
 * guestLogin, so a finished logout is followed straight away by a guest sign-in attempt.
 */
package app.account

import android.content.Context

import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.errors.CustomError
import be.evvaria.meridianbet.auth.data.errors.ThrowableError
import be.evvaria.meridianbet.auth.data.local.models.OauthData
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.core.model.ErrorCode
import app.core.model.ApiError as ApiError2
import app.core.model.MessageException
import network.error.ErrorResponse2

class CachedInstance(private val context: Context) {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    suspend fun signIn(signInValue: SignInValue): SessionBase {
        // The login call receives the current language from LanguageUtil and passes through the
        // OTP and save-data flags from the sign-in value unchanged.
        val response = when (val result =
            AuthenticationManager.login(
                signInValue.username,
                signInValue.password,
                context,
                LanguageUtil.selectedLanguage(),
                isLoginWithOtp = signInValue.loginWithOtp,
                shouldSave = signInValue.shouldSaveData,
            )
            ) {
            is SuccessAuthState -> SuccessState(result.data)
            is ErrorAuthState -> {
                // A ThrowableError whose throwable has no message becomes a MessageException with
                // an empty string. Any error type not listed below falls back to GENERAL_ERROR, so
                // its details are lost.
                when (val error = result.error) {
                    is ThrowableError -> ErrorState(MessageException(error.throwable.message ?: ""))
                    is CustomError -> ErrorState(MessageException(error.message))
                    is ApiError -> {
                        // The error, description, messages (also as the message shown) and activation
                        // method are carried over; the other ErrorResponse2 fields are always null.
                        val errorResponse = error.errorResponse
                        ErrorState(
                            ApiError2(
                                ErrorResponse2(
                                    errorResponse.error,
                                    errorResponse.errorDescription,
                                    null,
                                    errorMessages = errorResponse.errorMessages,
                                    activationMethod = errorResponse.activationMethod,
                                    // The refusal's text (a wrong password or code): BaseActivity.showError shows the message
                                    message = errorResponse.errorMessages?.joinToString("\n"),
                                )
                            )
                        )
                    }
                    else -> ErrorState(ErrorCode.GENERAL_ERROR)
                }
            }
        }
        // In the second pass, data from a success is cast to a nullable OauthData and copied into
        // an OAuthModel using only accountId, createdAt and accessToken. Null data stays null
        // inside the SuccessState. An ErrorState is rebuilt around the same error.
        return when (response) {
            is SuccessState -> {
                SuccessState(
                    (response.data as OauthData?)
                        .run {
                            if (this != null)
                                OAuthModel(
                                    accountId,
                                    createdAt,
                                    accessToken,

                                    )
                            else
                                null
                        }
                )
            }
            is ErrorState -> ErrorState(response.error)
            else -> response
        }
    }

    /**
     * Every result other than ErrorAuthState counts as success and carries Unit. Error details are
     * replaced by GENERAL_ERROR.
     */
    suspend fun requestOtp(sessionId: String): SessionBase {
        val result = AuthenticationManager.getOtpCode(sessionId)
        return when (result) {
            is ErrorAuthState -> ErrorState(ErrorCode.GENERAL_ERROR)
            else -> SuccessState(Unit)
        }
    }

    suspend fun guestLogin(): SessionBase {
        // If an access token is already stored, this returns ALREADY_LOGGED_IN without calling
        // authGuestUser.
        if (AuthenticationManager.getAccessToken(context) != null)
            return ErrorState(ErrorCode.ALREADY_LOGGED_IN)

        // The result of authGuestUser is not inspected, so success is returned either way.
        AuthenticationManager.authGuestUser(context)
        return SuccessState(Unit)
    }

    suspend fun logout(): SessionBase {
        AuthenticationManager.logout(context)
        // The ErrorState that guestLogin can return is discarded, so logout always reports
        // SuccessState(Unit).
        guestLogin()
        return SuccessState(Unit)
    }
}
