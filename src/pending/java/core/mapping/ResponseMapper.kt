package core.mapping

import be.evvaria.distribution.android.data.api.model.NewVersionResponse
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import bq.AppConfigHolder
import com.google.android.gms.internal.measurement.g4_2
import com.google.firebase.messaging.v_2
import com.google.gson.j_2
import com.google.gson.k_2
import network.error.ErrorResponse2
import app.error.BackendError
import app.error.DataError
import app.error.DataResult
import app.error.DataSuccess
import app.error.ExceptionError
import app.error.UnauthorizedError
import app.error.UnknownBackendError
import java.util.Date
import app.crash.CrashHandler
import app.core.model.AllApiLimitNotSet
import app.core.model.ApiError2
import app.core.model.ApiErrors
import app.core.model.DonationErrorCode
import app.core.model.ErrorCode
import app.core.model.ExceptionError2
import app.core.model.ForbiddenError
import app.core.model.OnlyVerifiedPlayersCanDepositMoney
import app.core.model.OnlyVerifiedPlayersCanPlayForBonus
import app.core.model.OnlyVerifiedPlayersCanPlayForCasinoBonus
import app.core.model.OnlyVerifiedPlayersCanWithdrawMoney
import app.core.model.ServiceUnavailableError
import app.core.model.UnauthorizedApiError
import retrofit2.Response
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.RegistrationState
import zr.ErrorLogger

internal class ResponseMapper<Body, Entity>(@JvmField val response: Response<Body>) {

    /**
     * Maps a Retrofit response to DataResult: a success with a null body still yields
     * DataSuccess(null), and every error path is reported to CrashHandler before its DataError is
     * returned.
     */
    fun toResult(): DataResult<Entity> {
        return if (response.isSuccessful) {
            // The body is cast without a type check, so a body of another type fails on this cast
            // rather than inside the mapping.
            val body = response.body() as NewVersionResponse<Entity>?
            return if (body != null) {
                @Suppress("UNCHECKED_CAST") val bodyResponse = response.body() as NewVersionResponse<Entity>?
                DataSuccess(bodyResponse?.map(body))
            } else DataSuccess(null)
        } else {
            if (response.code() == 401) {
                // A 401 never reads or parses the error body; it always maps to UnauthorizedError
                // after reporting the response message.
                val crashCode = CrashHandler.crashCode
                val crashMsg = CrashHandler.formatMessage(
                    response.message()
                )
                CrashHandler.report(v_2(crashMsg))
                DataError(UnauthorizedError)
            } else {
                try {
                    // The error body is read once, as a stream; later checks of errorBody() only
                    // test for null, and a null body makes this line throw before that check is
                    // reached.
                    val errorMessages = response.errorBody()!!.charStream().readText()
                    // The parsed "errors" element is discarded here; the call still throws on a
                    // body that is not a JSON object, which sends control to the catch below and
                    // yields ExceptionError.
                    com.bumptech.glide.e_2.x(errorMessages).j().t("errors")
                    if (response.errorBody() != null) {
                        val error = j_2().d(
                            Error::class.java,
                            errorMessages
                        ) as Error
                        val crashCode = CrashHandler.crashCode
                        val crashMsg = CrashHandler.formatMessage(
                            errorMessages ?: ""
                        )
                        CrashHandler.report(v_2(crashMsg))
                        val errorResult = BackendError(error)
                        DataError(errorResult)
                    } else {
                        val crashCode = CrashHandler.crashCode
                        val crashMsg = CrashHandler.formatMessage(
                            ""
                        )
                        CrashHandler.report(v_2(crashMsg))
                        DataError(UnknownBackendError)
                    }
                } catch (e: Exception) {
                    val crashCode = CrashHandler.crashCode
                    val crashMsg = CrashHandler.formatMessage(
                        e.message ?: ""
                    )
                    CrashHandler.report(v_2(crashMsg))
                    DataError(ExceptionError(e))
                }
            }
        }
    }

    /**
     * Maps a response to SessionBase, checking in this order: success, 401, 403 (only when g4_2.h
     * is set), then 503 and finally the parsed error body; reordering the checks changes which
     * error state a response gets.
     */
    fun toErrorResult(): SessionBase<Entity> {
        return if (response.isSuccessful) {
            val body = response.body() as Mapper<Entity>?
            val bodyResponse = if (body != null) {
                @Suppress("UNCHECKED_CAST") val mapper = response.body() as Mapper<Entity>?
                mapper?.map(body)

            } else null

            SuccessState(bodyResponse)

        } else if (response.code() == 401) {
            ErrorState(UnauthorizedApiError)
        } else if (g4_2.h && response.code() == 403) {
            ErrorState(ForbiddenError)
        } else {

            // A 429 is only logged, when logging is enabled; it still falls through to the
            // error-body parsing below.
            if (response.code() == 429) {
                if (AppConfigHolder.configuration?.enableAndroidLogging == true) {
                    // A failure while building or sending the log is swallowed so that logging can
                    // never replace the mapped error.
                    try {
                        ErrorLogger.getInstance().logError(
                            Throwable(
                                "ResponseException[429] - current time: ${Date().time} " +
                                        "\nURL: ${response.raw()}" +
                                        "whole response ${(response.body() as Mapper<Entity>?)?.toString()}" +
                                        "whole error ${response.errorBody()?.toString()}"
                            )
                        )
                    } catch (e: Exception) {
                        // ignore
                    }
                }
            }

            if (response.code() == 503) {
                ErrorState(ServiceUnavailableError)
            } else {
                try {
                    val errorMessages = response.errorBody()!!.charStream().readText()
                    val errorsElement = com.bumptech.glide.e_2.x(errorMessages).j().t("errors")
                    var allErrorsResponse = emptyList<ErrorResponse2>()
                    // Parse failures of the "errors" array are ignored; the list stays empty and
                    // the single-error parse below takes over.
                    try {
                        errorsElement?.let {
                            val parsedAllErrors =
                                k_2().a().b(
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

                    // A non-empty "errors" array takes priority over every single-code check
                    // below.
                    if (allErrorsResponse.isNotEmpty()) {
                        return ErrorState(ApiErrors(allErrorsResponse))
                    }

                    return if (response.errorBody() != null) {
                        var errorResponse =
                            j_2().d(
                                ErrorResponse2::class.java,
                                errorMessages
                            ) as ErrorResponse2

                        // These two codes are mapped whatever registration UI is active, and
                        // before the verification codes.
                        if (errorResponse.errorCode == "LIMIT_NOT_SET") {
                            return ErrorState(AllApiLimitNotSet(errorResponse))
                        } else if (errorResponse.errorCode == "PLAYER_HAS_TO_BE_LOGGED_IN") {
                            return ErrorState(DonationErrorCode)
                        }

                        // The verified-player codes get their own states only under one of these
                        // registration UIs; otherwise they fall through to the generic ApiError2.
                        if (RegistrationState.registerUiTypes.contains(FastRegisterCheckUI.BlinkingFastRegisterUI) || RegistrationState.isItsmeRegisterUi() || RegistrationState.isSumSubRegisterUi() || RegistrationState.isUnicoRegisterUi()) {
                            errorResponse.errorCode?.let {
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

                        // When only a top-level message is present, it becomes the single entry of
                        // errors, so consumers that read the error list still see it; for example,
                        // message "X" with no errors gives errors = ["X"].
                        if (errorResponse.message != null && (errorResponse.errors.isNullOrEmpty() && errorResponse.errorMessages.isNullOrEmpty())) {
                            errorResponse.message?.let {
                                errorResponse = errorResponse.copyWithErrors(arrayListOf(it))
                            }
                        }
                        ErrorState(
                            ApiError2(
                                errorResponse
                            )
                        )

                    } else {
                        ErrorState(ErrorCode)
                    }

                } catch (e: Exception) {
                    // Any read or parse failure, including a null error body, becomes
                    // ExceptionError2 rather than propagating.
                    ErrorState(ExceptionError2(e))
                }
            }
        }

    }

}
