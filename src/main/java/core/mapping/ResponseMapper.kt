/*
 * Turns a Retrofit Response into one of two result types: toResult gives DataSuccess or DataError,
 * and toErrorResult gives SuccessState or ErrorState. On success both methods treat the body as a
 * Mapper and call its map with the body itself to get the payload. On failure they branch first on
 * the HTTP code and then on the JSON error body, which they read with Gson. toResult passes
 * failure messages to CrashHandler. toErrorResult also reads StartupState, RegistrationState and
 * AppConfigHolder to choose which error state to return.
 */
package core.mapping

import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import config.AppConfigHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import network.error.ErrorResponse
import network.error.ErrorResponse as ErrorResponse2
import app.error.BackendError
import app.error.DataError
import app.error.DataResult
import app.error.DataSuccess
import app.error.ExceptionError
import app.core.model.ExceptionError as ExceptionError2
import app.error.ReportedException
import app.error.UnauthorizedError
import app.error.UnauthorizedError.INSTANCE as UnauthorizedError
import app.error.UnknownBackendError
import app.error.UnknownBackendError.INSTANCE as UnknownBackendError
import java.util.Date
import app.crash.CrashHandler
import app.core.model.AllApiLimitNotSet
import app.core.model.ApiError as ApiError2
import app.core.model.ApiErrors
import app.core.model.DonationErrorCode
import app.core.model.DonationErrorCode.INSTANCE as DonationErrorCode
import app.core.model.ForbiddenError
import app.core.model.ForbiddenError.INSTANCE as ForbiddenError
import app.core.model.GenericFormError
import app.core.model.OnlyVerifiedPlayersCanDepositMoney
import app.core.model.OnlyVerifiedPlayersCanPlayForBonus
import app.core.model.OnlyVerifiedPlayersCanPlayForCasinoBonus
import app.core.model.OnlyVerifiedPlayersCanWithdrawMoney
import app.core.model.ServerError
import app.core.model.UnauthorizedApiError
import app.core.model.UnauthorizedApiError.INSTANCE as UnauthorizedApiError
import retrofit2.Response
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.RegistrationState
import app.log.ErrorLogger
import session.StartupState

/**
 * Wraps one response; the type parameter is the raw body type, and each method picks the mapped
 * result type when it is called.
 */
internal class ResponseMapper<Body>(@JvmField val response: Response<Body>) {

    /**
     * A successful response with no body yields DataSuccess(null); every non-2xx path yields
     * DataError, including the paths where parsing throws.
     */
    fun <Entity> toResult(): DataResult<Entity> {
        return if (response.isSuccessful) {
            // The body must itself implement Mapper and maps itself, so a body of any other type
            // makes this cast throw.
            val body = response.body() as Mapper<Body, Entity>?
            return if (body != null) {
                @Suppress("UNCHECKED_CAST") val bodyResponse = response.body() as Mapper<Body, Entity>?
                DataSuccess(bodyResponse?.map(body as Body))
            } else DataSuccess(null)
        } else {
            // A 401 never reads the error body: the HTTP status message is reported and
            // UnauthorizedError is returned.
            if (response.code() == 401) {
                val crashCode = CrashHandler.version
                val crashMsg = CrashHandler.buildMessage(
                    response.message()
                )
                CrashHandler.handleException(ReportedException(crashMsg))
                DataError(UnauthorizedError)
            } else {
                try {
                    // The body must be readable and must parse as a JSON object; a missing body or
                    // non-object text throws into the catch below and becomes ExceptionError.
                    val errorMessages = response.errorBody()!!.charStream().readText()
                    JsonParser.parseString(errorMessages).asJsonObject.get("errors")
                    if (response.errorBody() != null) {
                        // The whole body text is deserialized into Error, and the raw text is
                        // reported before it is wrapped as BackendError.
                        val error = Gson().fromJson(
                            errorMessages,
                            Error::class.java
                        ) as Error
                        val crashCode = CrashHandler.version
                        val crashMsg = CrashHandler.buildMessage(
                            errorMessages ?: ""
                        )
                        CrashHandler.handleException(ReportedException(crashMsg))
                        val errorResult = BackendError(error)
                        DataError(errorResult)
                    } else {
                        val crashCode = CrashHandler.version
                        val crashMsg = CrashHandler.buildMessage(
                            ""
                        )
                        CrashHandler.handleException(ReportedException(crashMsg))
                        DataError(UnknownBackendError)
                    }
                } catch (e: Exception) {
                    // Reports the exception message, or an empty string when there is none, and
                    // returns the exception wrapped as ExceptionError.
                    val crashCode = CrashHandler.version
                    val crashMsg = CrashHandler.buildMessage(
                        e.message ?: ""
                    )
                    CrashHandler.handleException(ReportedException(crashMsg))
                    DataError(ExceptionError(e))
                }
            }
        }
    }

    /**
     * Maps a response to SessionBase, checking in this order: success, 401, 403 (only while
     * StartupState.isStarting is set), then 503 and finally the parsed error body; reordering the checks changes which
     * error state a response gets.
     */
    fun toErrorResult(): SessionBase {
        return if (response.isSuccessful) {
            // Uses the same self-mapping as toResult: the body must be a Mapper, and a null body
            // gives SuccessState(null).
            val body = response.body() as Mapper<Body, Any?>?
            val bodyResponse = if (body != null) {
                @Suppress("UNCHECKED_CAST") val mapper = response.body() as Mapper<Body, Any?>?
                mapper?.map(body as Body)

            } else null

            SuccessState(bodyResponse)

        } else if (response.code() == 401) {
            // A 401 maps to UnauthorizedApiError without reading the body.
            ErrorState(UnauthorizedApiError)
        } else if (StartupState.isStarting && response.code() == 403) {
            // A 403 becomes ForbiddenError only while startup is in progress; at any other time it
            // falls through to body parsing like other errors.
            ErrorState(ForbiddenError)
        } else {

            // A 429 is only logged, and only when an initial configuration exists and enables
            // logging. Any failure while logging is swallowed, and the response still falls
            // through to the 503 check and body parsing.
            if (response.code() == 429) {
                if (AppConfigHolder.initialConfiguration?.enableAndroidLogging == true) {
                    try {
                        ErrorLogger.getInstance().logError(
                            Throwable(
                                "ResponseException[429] - current time: ${Date().time} " +
                                        "\nURL: ${response.raw()}" +
                                        "whole response ${(response.body() as Mapper<Body, Any?>?)?.toString()}" +
                                        "whole error ${response.errorBody()?.toString()}"
                            )
                        )
                    } catch (e: Exception) {
                        // ignore
                    }
                }
            }

            if (response.code() == 503) {
                // A 503 gives ServerError without reading the body.
                ErrorState(ServerError.INSTANCE)
            } else {
                try {
                    // The body must be readable and must parse as a JSON object; otherwise the
                    // outer catch returns ExceptionError2.
                    val errorMessages = response.errorBody()!!.charStream().readText()
                    val errorsElement = JsonParser.parseString(errorMessages).asJsonObject.get("errors")
                    // Stays empty unless an errors array is present, parses and is non-empty;
                    // parse failures are swallowed so the single-error path below still runs.
                    var allErrorsResponse = emptyList<ErrorResponse2>()
                    try {
                        errorsElement?.let {
                            val parsedAllErrors =
                                GsonBuilder().create().fromJson(
                                    it,
                                    Array<ErrorResponse2>::class.java
                                ).toList()
                            if (parsedAllErrors.isNotEmpty()) {
                                allErrorsResponse = parsedAllErrors
                            }
                        }
                    } catch (e: Exception) {
                        // ignore
                    }

                    // For example, a body with an errors array of two entries returns ApiErrors
                    // holding both entries and skips every check below.
                    if (allErrorsResponse.isNotEmpty()) {
                        return ErrorState(ApiErrors(allErrorsResponse))
                    }

                    return if (response.errorBody() != null) {
                        var errorResponse =
                            Gson().fromJson(
                                errorMessages,
                                ErrorResponse::class.java
                            ) as ErrorResponse2

                        // These two codes are checked first and map to fixed states whatever
                        // registration UI is active.
                        if (errorResponse.getErrorCode() == "LIMIT_NOT_SET") {
                            return ErrorState(AllApiLimitNotSet(errorResponse))
                        } else if (errorResponse.getErrorCode() == "PLAYER_HAS_TO_BE_LOGGED_IN") {
                            return ErrorState(DonationErrorCode)
                        }

                        // The verified-player codes get their own states only while one of these
                        // registration UIs is active; otherwise, and for any other code, the
                        // response falls through to the generic ApiError2 below.
                        if (RegistrationState.registerUiTypes.contains(FastRegisterCheckUI.BlinkingFastRegisterUI) || RegistrationState.isItsmeRegisterUi() || RegistrationState.isSumSubRegisterUi() || RegistrationState.isUnicoRegisterUi()) {
                            errorResponse.getErrorCode()?.let {
                                when (it) {
                                    "ONLY_VERIFIED_PLAYERS_CAN_PLAY_FOR_BONUS" -> return ErrorState(
                                        OnlyVerifiedPlayersCanPlayForBonus(errorResponse)
                                    )

                                    "ONLY_VERIFIED_PLAYERS_CAN_PLAY_FOR_CASINO_BONUS" -> return ErrorState(
                                        OnlyVerifiedPlayersCanPlayForCasinoBonus(errorResponse)
                                    )

                                    "ONLY_VERIFIED_PLAYERS_CAN_WITHDRAW_MONEY" -> return ErrorState(
                                        OnlyVerifiedPlayersCanWithdrawMoney(errorResponse)
                                    )

                                    "ONLY_VERIFIED_PLAYERS_CAN_DEPOSIT_MONEY" -> return ErrorState(
                                        OnlyVerifiedPlayersCanDepositMoney(errorResponse)
                                    )
                                }
                            }
                        }

                        // When only a message is present, it is copied into the errors list; for
                        // example, a body with message "X" and no errors or errorMessages ends up
                        // with errors ["X"].
                        if (errorResponse.getMessage() != null && (errorResponse.getErrors().isNullOrEmpty() && errorResponse.getErrorMessages().isNullOrEmpty())) {
                            errorResponse.getMessage()?.let {
                                errorResponse = ErrorResponse.copyWithErrors(errorResponse, arrayListOf(it))
                            }
                        }
                        ErrorState(
                            ApiError2(
                                errorResponse
                            )
                        )

                    } else {
                        ErrorState(GenericFormError.INSTANCE)
                    }

                } catch (e: Exception) {
                    // Any failure while reading, parsing or deserializing the body is returned as
                    // ExceptionError2.
                    ErrorState(ExceptionError2(e))
                }
            }
        }

    }

}
