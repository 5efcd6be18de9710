/*
 * Wraps three account requests on the injected API. Each method awaits one call, passes the
 * response to ResponseMapper and returns what toErrorResult gives back. Any exception thrown by
 * the call or by the mapping is caught and returned as an ErrorState wrapping ExceptionError2, so
 * callers get a value of type Any and never an exception.
 */
package app.account

import app.api.ApiService as MeridianApiService
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.ChangePasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.ResetPasswordRequest
import app.core.model.ExceptionError as ExceptionError2
import app.result.ErrorState
import core.mapping.ResponseMapper
import retrofit2.Retrofit

class AccountService(
    val api: MeridianApiService,
    retrofit: Retrofit
) {

    suspend fun resetPassword(param: ResetPasswordRequest): Any {
        try {
            val response = api.resetPassword(param)
            return ResponseMapper(response).toErrorResult()

        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
    }

    suspend fun changePassword(param: ChangePasswordRequest): Any {
        try {
            val response = api.changePassword(param)
            return ResponseMapper(response).toErrorResult()

        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
    }


    suspend fun getTranslations(): Any {
        try {
            // The language is read when the method is called, so each request uses whatever
            // language LanguageUtil reports at that moment.
            val language = LanguageUtil.selectedLanguage()
            // The second argument is always the fixed string "MOBILE".
            val response = api.getTranslations(language, "MOBILE")
            return ResponseMapper(response).toErrorResult()

        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
    }
}
